/*
 * List fragment for the doctor's notices that relies on the base list fragment for paging and on
 * NoticeFragmentPresenter for data. Its arguments, a type and a string, are read once in onCreate.
 * When the base class hands it the adapter, it registers itself for row taps. A tap on a loaded
 * row opens the add screen with that notice, which shows it read-only.
 */
package com.talnovan.health.doctor.feature.home.notice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.NoticeItemBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NoticeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NoticeFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "type";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Read from the arguments in onCreate; stays 0 when there are none.
     */
    private int type;
    private String mParam2;



    /**
     * Parameters go into the argument Bundle so they survive the framework recreating the fragment
     * through its empty constructor.
     */
    public static NoticeFragment newInstance(int type,String param) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, param);
        fragment.setArguments(args);
        return fragment;
    }


    public NoticeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public BaseListContract.Presenter createPresenter() {
        return new NoticeFragmentPresenter();
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
    }

    @Override
    public void setAdapter(BaseQuickAdapter mAdapter) {
        super.setAdapter(mAdapter);
        // Registered on every adapter passed in, so row taps reach onItemClick.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (check()) return;
        // The cast relies on the adapter holding NoticeItemBean rows, as the NoticeAdapter built
        // by NoticeFragmentPresenter does; a null item opens nothing.
        NoticeItemBean item = (NoticeItemBean) adapter.getItem(position);
        if (item != null){
            JIARouter.toNoticeAddActivity(provideContext(),item);
        }
    }
}
