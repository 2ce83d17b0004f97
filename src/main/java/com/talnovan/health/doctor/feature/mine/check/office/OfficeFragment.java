/*
 * Department picker screen whose rows come from OfficeFragmentPresenter, built with param1 from
 * the fragment arguments. The steps run in order: newInstance stores the value, onCreate reads it,
 * createPresenter hands it over, and setAdapter makes this fragment the tap listener. The tapped
 * OfficeBean is posted on RxBus and the host activity is closed.
 */
package com.talnovan.health.doctor.feature.mine.check.office;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.OfficeBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;
import com.cyrenex.library.common.RxBus;

/**
 * Lists departments; a tap picks one.
 */
public class OfficeFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    public OfficeFragment() {
        // Required empty public constructor
    }

    public static OfficeFragment newInstance(String param1, String param2) {
        OfficeFragment fragment = new OfficeFragment();
        Bundle args = new Bundle();
        // Keeping param1 in the arguments rather than only in a field means it is still there
        // after the fragment is recreated.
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
        // A null mParam1 reaches the presenter unchanged when the fragment had no arguments.
        return new OfficeFragmentPresenter(mParam1);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Registering the listener here covers whatever adapter the base class sets.
        adapter.setOnItemClickListener(this);
    }

    /**
     * The chosen department goes back to the qualification form on RxBus.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (check()) {
            return;
        }
        // A position outside the adapter's data gives null here, and the next check skips it.
        OfficeBean item = (OfficeBean) adapter.getItem(position);
        if (item != null) {
            RxBus.getInstance().post(item);
            // finish() runs only after a non-null item has been posted, so a tap that finds no
            // item leaves the picker open.
            getActivity().finish();
        }
    }
}
