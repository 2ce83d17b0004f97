package com.talnovan.health.doctor.feature.speak.classics.drug;

import android.os.Bundle;

import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * 药物列表
 */
public class DrugFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public DrugFragment() {
        // Required empty public constructor
    }

    public static DrugFragment newInstance(String param1, String param2) {
        DrugFragment fragment = new DrugFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new DrugFragmentPresenter();
    }
}
