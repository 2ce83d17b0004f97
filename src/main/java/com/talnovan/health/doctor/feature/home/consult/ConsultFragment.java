/*
 * Lists consultations of one type and handles taps on them. newInstance stores the FromBean and
 * the type in the arguments; onCreate reads them back, and createPresenter passes both to
 * ConsultFragmentPresenter, which supplies the adapter through setAdapter. A tap either returns
 * the patient to the screen that asked for one through RxBus, or opens the chat with the patient
 * attached to the FromBean.
 */
package com.talnovan.health.doctor.feature.home.consult;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;
import com.cyrenex.library.common.RxBus;

/**
 * 咨询列表：type 1 新患者，2 咨询中，3 已完结
 */
public class ConsultFragment extends BaseListFragment<BaseListContract.Presenter>
        implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FromBean fromBean;
    private int type;

    public static ConsultFragment newInstance(FromBean fromBean, int type) {
        ConsultFragment fragment = new ConsultFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, fromBean);
        args.putInt(ARG_PARAM2, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromBean = getArguments().getParcelable(ARG_PARAM1);
            type = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new ConsultFragmentPresenter(fromBean, type);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // The click listener is attached each time an adapter is set, so taps reach onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When check() returns true the tap is ignored.
        if (check()) {
            return;
        }
        PatientItemBean item = (PatientItemBean) adapter.getItem(position);
        // Without a FromBean a tap does nothing.
        if (item != null && fromBean != null) {
            // The FromBean is changed in place, so it keeps the last tapped patient.
            fromBean.setPatientBean(item);
            // 选择患者：发出并关闭，否则进入聊天
            if (1 == fromBean.getType()) {
                // Subscribers receive the PatientItemBean itself, not the FromBean, and the
                // hosting activity then closes.
                RxBus.getInstance().post(item);
                getActivity().finish();
            } else {
                JIARouter.toChatActivity(getActivity(), fromBean);
            }
        }
    }
}
