/*
 * Shows the paged list of consultation orders for one doctor. newInstance puts a CommonRequestBean
 * and a string into the arguments bundle. onCreate reads them back and takes the doctor id from
 * the bean, and createPresenter builds a ConsultOrderFragmentPresenter with that id. Paging and
 * loading come from BaseListFragment, and this class only registers itself as the item click
 * listener.
 */
package com.talnovan.health.doctor.feature.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

public class ConsultOrderFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private CommonRequestBean mParam1;
    private String mParam2;
    /**
     * Stays 0 when there are no arguments or the bean is missing. The presenter then requests
     * orders for doctor id 0.
     */
    private long doctorId;

    public ConsultOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory rather than the constructor, because only it fills the arguments that
     * onCreate reads.
     */
    public static ConsultOrderFragment newInstance(CommonRequestBean param1, String param2) {
        ConsultOrderFragment fragment = new ConsultOrderFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            if (mParam1 != null){
                doctorId = mParam1.getDoctorId();
            }
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        // Uses the doctorId read in onCreate. The presenter keeps that value for every page it
        // loads.
        return new ConsultOrderFragmentPresenter(doctorId);
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Every adapter set on this list reports taps here. onItemClick has an empty body, so taps
        // have no effect.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }


}
