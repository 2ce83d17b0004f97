/*
 * A list screen whose loading and display come from BaseListFragment. It only supplies
 * ChannelFragmentPresenter as its presenter.
 */
package com.talnovan.health.doctor.feature.speak.speak.channel;

import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * 频道文章列表
 */
public class ChannelFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View {

    public ChannelFragment() {
        // Required empty public constructor
    }

    /**
     * Both arguments are ignored, so the fragment carries no arguments.
     */
    public static ChannelFragment newInstance(String param1, String param2) {
        return new ChannelFragment();
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new ChannelFragmentPresenter();
    }
}
