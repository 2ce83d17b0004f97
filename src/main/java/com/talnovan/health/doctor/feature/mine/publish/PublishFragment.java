/*
 * List screen that leaves loading and drawing of the published items to PublishFragmentPresenter
 * and only supplies that presenter to the base list fragment.
 */
package com.talnovan.health.doctor.feature.mine.publish;

import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * Lists the content published by the current user.
 */
public class PublishFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View {

    public PublishFragment() {
        // Required empty public constructor
    }

    public static PublishFragment newInstance(String param1, String param2) {
        return new PublishFragment();
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new PublishFragmentPresenter();
    }
}
