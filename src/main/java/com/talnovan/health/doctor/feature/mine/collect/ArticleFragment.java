/*
 * List screen that leaves loading and row drawing to ArticleFragmentPresenter; the fragment only
 * supplies that presenter to the base list fragment.
 */
package com.talnovan.health.doctor.feature.mine.collect;

import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * Lists the current user's favourite articles.
 */
public class ArticleFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View {

    public ArticleFragment() {
        // Required empty public constructor
    }

    public static ArticleFragment newInstance(String param1, String param2) {
        return new ArticleFragment();
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new ArticleFragmentPresenter();
    }
}
