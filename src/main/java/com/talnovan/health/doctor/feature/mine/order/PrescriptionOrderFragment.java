/*
 * Hosts the list of one doctor's prescription orders. newInstance stores a CommonRequestBean in
 * the arguments, and onCreate reads the doctor id from it. createPresenter passes that id to the
 * presenter that loads the orders. When the base fragment hands over the adapter, the fragment
 * registers itself for child-view clicks and opens an order's detail screen when its detail button
 * is tapped.
 */
package com.talnovan.health.doctor.feature.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.talnovan.health.doctor.data.model.PrescriptionOrderBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

public class PrescriptionOrderFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View ,BaseQuickAdapter.OnItemChildClickListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private CommonRequestBean mParam1;
    private String mParam2;

    /**
     * Remains 0 when there are no arguments or the request bean is null; that 0 is then passed to
     * the presenter.
     */
    private long doctorId;

    public PrescriptionOrderFragment() {
    }

    /**
     * Values go into the arguments Bundle so Android can restore them when it recreates the
     * fragment.
     */
    public static PrescriptionOrderFragment newInstance(CommonRequestBean param1, String param2) {
        PrescriptionOrderFragment fragment = new PrescriptionOrderFragment();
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
            // Only the doctor id is taken from the bean; mParam2 is stored but not read anywhere
            // shown.
            if(mParam1!=null){
                doctorId = mParam1.getDoctorId();
            }
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        // The presenter copies the id at creation, so a later change to doctorId does not reach
        // it.
        return new PrescriptionOrderFragmentPresenter(doctorId);
    }

    @Override
    public void setRecyclerView(RecyclerView mRecyclerView) {
        super.setRecyclerView(mRecyclerView);

    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Without this registration, taps on the row's detail button would not reach
        // onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any click is ignored while check() returns true.
        if(check()){return;}
        // The cast relies on the adapter holding PrescriptionOrderBean items, which
        // PrescriptionOrderAdapter does.
        PrescriptionOrderBean bean= (PrescriptionOrderBean) adapter.getItem(position);

        // Only the detail button opens the order; other child views registered later would fall
        // through silently.
        if(bean!=null && view.getId()==R.id.tv_detail){
            JIARouter.toOrderDetailActivity(getActivity(),bean);
        }
    }
}
