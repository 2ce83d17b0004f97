/*
 * Hosts the favorites screen. It sets the layout, builds a toolbar titled 我的收藏 with a back button,
 * and places one ArticleFragment in fl_container. newIntent builds the Intent that opens it.
 */
package com.talnovan.health.doctor.feature.mine.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class CollectActivity extends BaseActivity {

    ArticleFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        new ToolbarHelper.Builder()
                .setTitle("我的收藏")
                .setCanback(true)
                .build(this);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier one, so adding again would stack a duplicate; in that case the
        // field stays null.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container, fragment = ArticleFragment.newInstance("",""));
        transaction.commit();

    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        return intent;
    }
}
