/*
 * Hospital picker screen whose list comes from HospitalFragmentPresenter, which is built with the
 * name filter read from the fragment arguments. The steps run in order: newInstance stores the
 * filter, onCreate reads it back, createPresenter passes it on, and setAdapter registers this
 * fragment for row taps. A tap posts the HospitalBean on RxBus and then closes the host activity.
 */
package com.talnovan.health.doctor.feature.mine.check.hospital;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.HospitalBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;
import com.cyrenex.library.common.RxBus;

/**
 * Lists medical institutions, filtered by the name in param1; a tap picks one.
 */
public class HospitalFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    public HospitalFragment() {
        // Required empty public constructor
    }

    public static HospitalFragment newInstance(String param1, String param2) {
        HospitalFragment fragment = new HospitalFragment();
        Bundle args = new Bundle();
        // param1 travels in the arguments Bundle, so Android keeps it when it recreates the
        // fragment, and onCreate can read it again.
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before createPresenter runs, which takes param1 through its constructor.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        // mParam1 stays null when no arguments were set, and the presenter receives that null as
        // it is.
        return new HospitalFragmentPresenter(mParam1);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Whatever adapter the base class hands over gets this fragment as its tap listener, so
        // onItemClick fires for its rows.
        adapter.setOnItemClickListener(this);
    }

    /**
     * The chosen hospital goes back to the qualification form on RxBus.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (check()) {
            return;
        }
        // BaseQuickAdapter's getItem returns null for a position outside its data, and the null
        // check below skips that case.
        HospitalBean item = (HospitalBean) adapter.getItem(position);
        if (item != null) {
            RxBus.getInstance().post(item);
            // The item is posted before finish(), so it goes out while this screen still exists.
            getActivity().finish();
        }
    }
}
