/*
 * Hosts a single BookFragment in fl_container under a toolbar titled with a back button. The
 * activity has no presenter of its own, so all searching and list loading happen inside the
 * fragment.
 */
package com.talnovan.health.doctor.feature.speak.classics.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class BookActivity extends BaseActivity {
    BookFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        new ToolbarHelper.Builder().setTitle("本地书架").setCanback(true).build(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Created with no request bean and an empty name, so the fragment's presenter starts with
        // an empty search term.
        fragment = BookFragment.newInstance(null,"");
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // only on first creation keeps a second copy out of the container.
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container,fragment);
        transaction.commit();
    }



    public static Intent newIntent(Context context){
        Intent intent =new Intent(context,BookActivity.class);
        return intent;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
