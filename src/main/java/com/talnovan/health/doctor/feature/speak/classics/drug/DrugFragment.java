/*
 * A list screen whose loading and display come from BaseListFragment. It only supplies
 * DrugFragmentPresenter.
 */
package com.talnovan.health.doctor.feature.speak.classics.drug;

import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * 药物列表
 */
public class DrugFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View {

    public DrugFragment() {
        // Required empty public constructor
    }

    /**
     * Both arguments are ignored, so the fragment carries no arguments.
     */
    public static DrugFragment newInstance(String param1, String param2) {
        return new DrugFragment();
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new DrugFragmentPresenter();
    }
}
