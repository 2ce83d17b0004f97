/*
 * Hosts a list screen: onCreate sets the layout and a toolbar with a back button, then adds one
 * ActivityFragment to fl_container. The search menu is inflated into the toolbar, and
 * createPresenter returns null, so the activity keeps no presenter of its own. newIntent puts no
 * extras on the Intent.
 */
package com.talnovan.health.doctor.feature.speak.speak.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class ActivityActivity extends BaseActivity {

    /**
     * Assigned only when onCreate adds a new fragment; after a restore it stays null.
     */
    ActivityFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);

        new ToolbarHelper.Builder()
                .setTitle("讲座活动")
                .setCanback(true)
                .build(this);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Skipping the add on restore avoids a second fragment, since the fragment manager re-adds
        // the saved one.
        if (savedInstanceState == null)
            ft.add(R.id.fl_container, (fragment = ActivityFragment.newInstance("","")));
        ft.commit();
    }


    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ActivityActivity.class);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载搜索框
        getMenuInflater().inflate(R.menu.search, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

}
