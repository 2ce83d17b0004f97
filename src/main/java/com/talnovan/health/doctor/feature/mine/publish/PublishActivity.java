/*
 * Shows either the user's published items or favourites in a single screen. The "type" extra picks
 * the toolbar title: 0 gives 我的发布, and any other value gives 我的收藏. A PublishFragment is placed in
 * fl_container, created with empty arguments whatever the type is.
 */
package com.talnovan.health.doctor.feature.mine.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class PublishActivity extends BaseActivity {

    int type=0;
    PublishFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);

        // A missing extra defaults to 0, the published-items title.
        type = getIntent().getIntExtra("type",0);
        new ToolbarHelper.Builder().setTitle(type==0? "我的发布":"我的收藏").setCanback(true).build(this);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fragment = PublishFragment.newInstance("","");
        // The fragment is added only on first creation; after recreation the restored fragment is
        // reused, and the instance just built is never added.
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container,fragment);
        // Commit runs even when nothing was added.
        transaction.commit();
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter for this screen; the list logic lives in the fragment.
        return null;
    }

    /**
     * Builds the intent to open this screen, passing type under the "type" key that onCreate
     * reads.
     */
    public static Intent newIntent(Context context,int type) {
        Intent intent= new Intent(context, PublishActivity.class);
        intent.putExtra("type",type);

        return intent;

    }
}
