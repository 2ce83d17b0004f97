/*
 * A list screen whose loading and display come from BaseListFragment. It only supplies
 * ActivityFragmentPresenter as its presenter.
 */
package com.talnovan.health.doctor.feature.speak.speak.activity;

import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * 讲座活动列表
 */
public class ActivityFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View {

    public ActivityFragment() {
        // Required empty public constructor
    }

    /**
     * Both arguments are ignored, so the fragment carries no arguments.
     */
    public static ActivityFragment newInstance(String param1, String param2) {
        return new ActivityFragment();
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new ActivityFragmentPresenter();
    }
}
