/*
 * Shows one category of patients as a list, with loading handled by BaseListFragment and
 * PatientFragmentPresenter. newInstance packs the FromBean and the category into arguments, and
 * onCreate unpacks them before createPresenter uses them. A row tap either posts the chosen
 * patient on RxBus and closes the screen, or opens a chat with that patient, depending on the
 * FromBean's type.
 */
package com.talnovan.health.doctor.feature.home.patient;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;
import com.cyrenex.library.common.RxBus;

public class PatientFragment extends BaseListFragment<BaseListContract.Presenter>
        implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FromBean fromBean;

    private int subType;// 分类
    /**
     * The FromBean's mode, copied in onCreate; 1 means picker mode and anything else opens chat.
     * It stays 0 without a FromBean.
     */
    private int type;
    public static PatientFragment newInstance(FromBean fromBean, int type) {
        PatientFragment fragment = new PatientFragment();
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
            if( fromBean!=null)
            type = fromBean.getType();
            // Read outside the null check, so the category is kept even when no FromBean was
            // passed.
            subType = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        // Relies on onCreate having run first, since onCreate fills fromBean and subType from the
        // arguments.
        return new PatientFragmentPresenter(fromBean, subType);
    }

    @Override
    public void setRecyclerView(RecyclerView recycleView) {
        super.setRecyclerView(recycleView);

    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Click handling is attached here, once the base class hands over the adapter.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (check()) {
            return;
        }
        PatientItemBean item = (PatientItemBean) adapter.getItem(position);
        if (item != null) {
            // The chosen patient is stored on the shared FromBean before either branch uses it;
            // a screen opened without one gets a new one here.
            if (fromBean == null) fromBean = new FromBean();
            fromBean.setPatientBean(item);
            // In picker mode the patient object is posted on RxBus and the activity closes after
            // one pick; otherwise the FromBean, now carrying the patient, goes to the chat screen.
            if (1 == type) {
                RxBus.getInstance().post(item);
                getActivity().finish();
            }else {
                JIARouter.toChatActivity(getActivity(), fromBean);
            }
        }

    }

}
