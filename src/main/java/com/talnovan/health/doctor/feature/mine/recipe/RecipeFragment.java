package com.talnovan.health.doctor.feature.mine.recipe;

import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * Lists the current user's common prescriptions; the presenter handles the delete icons itself.
 */
public class RecipeFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View {

    public RecipeFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored. No arguments are set, so nothing has to be restored after
     * recreation.
     */
    public static RecipeFragment newInstance(String param1, String param2) {
        return new RecipeFragment();
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new RecipeFragmentPresenter();
    }
}
