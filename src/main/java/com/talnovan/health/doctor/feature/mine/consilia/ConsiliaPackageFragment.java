package com.talnovan.health.doctor.feature.mine.consilia;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * The case folders (医案夹); tv_next opens the new-folder screen.
 */
public class ConsiliaPackageFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    EditText etSearch;
    TextView tvNext;

    private String mParam1;
    private String mParam2;

    public ConsiliaPackageFragment() {
        // Required empty public constructor
    }

    public static ConsiliaPackageFragment newInstance(String param1, String param2) {
        ConsiliaPackageFragment fragment = new ConsiliaPackageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new ConsiliaPackageFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.consilia_list;
    }

    /**
     * 新建医案夹
     */
    public void onViewClicked() {
        JIARouter.toConsiliaPackageAddActivity(getActivity());
    }
}
