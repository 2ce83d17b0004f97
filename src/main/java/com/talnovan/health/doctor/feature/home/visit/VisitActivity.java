/*
 * Hosts the follow-up list screen: it sets the layout, builds a titled toolbar with a back button
 * and places a VisitFragment, created with type 0 and an empty second parameter, into the
 * fl_container view. All list loading and item handling happen in that fragment and its presenter,
 * and newIntent is the way to start this screen.
 */
package com.talnovan.health.doctor.feature.home.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

/**
 * 随访列表
 */
public class VisitActivity extends BaseActivity {

    /**
     * The fragment created in onCreate; it is attached only on a first start, as a recreated
     * screen gets its own back.
     */
    VisitFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
        new ToolbarHelper.Builder().setTitle("随访").setCanback(true).build(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A new fragment is built on every onCreate, but after recreation the fragment manager
        // restores the earlier one, so this field then points at an instance that is never shown.
        fragment  = VisitFragment.newInstance(0,"");
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container, fragment);
        transaction.commit();
    }

    @Override
    public IPresenter createPresenter() {
        // The screen has no presenter of its own; the list logic sits in the fragment's presenter.
        return null;
    }

    public static Intent newIntent(Context context){
        return new Intent(context, VisitActivity.class);
    }
}
