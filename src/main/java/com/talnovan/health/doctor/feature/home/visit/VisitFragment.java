/*
 * Shows the follow-up list through BaseListFragment, with VisitFragmentPresenter doing the loading
 * and building the adapter. A tap on an item's to_visit child stores that item and asks the
 * presenter to start an immediate follow-up for its followup_id. When the presenter reports
 * success through otherLoadOK, the stored item, the current user id and type 1 are packed into a
 * FromBean and the chat screen opens. The stored item is the only state shared between the tap and
 * the callback, so the two always run in that order.
 */
package com.talnovan.health.doctor.feature.home.visit;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.VisitItemBean;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

import java.util.HashMap;
import java.util.Map;

public class VisitFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View, BaseQuickAdapter.OnItemChildClickListener {

    private static final String ARG_PARAM1 = "type";
    private static final String ARG_PARAM2 = "param2";
    private  int type;
    private String mParam2;


    /**
     * Last tapped item; a second tap before the first request returns replaces it, and the chat
     * then opens for the newer item.
     */
    VisitItemBean visitItemBean;

    public VisitFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static VisitFragment newInstance(int param1, String param2) {
        // Arguments go in a Bundle so the fragment can read them again in onCreate after it is
        // recreated.
        VisitFragment fragment = new VisitFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to type 0 when the key is absent.
            type = getArguments().getInt(ARG_PARAM1,0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new VisitFragmentPresenter();
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Registering this fragment here, when the base class supplies the adapter, is what routes
        // to_visit clicks to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns without doing anything when check() is true.
        if (check()) return;
        visitItemBean = (VisitItemBean) adapter.getItem(position);
        if (visitItemBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("followup_id", visitItemBean.getFollowup_id());
            getPresenter().otherLoad(map);
        }
    }

    @Override
    public void otherLoadOK() {
        // Guards against an item being missing before the chat screen opens.
        if (visitItemBean != null) {
            FromBean fromBean = new FromBean();
            fromBean.setPatientBean(visitItemBean);
            fromBean.setDoctorId(UserManager.getInstance().getUserId());
            fromBean.setType(1);
            JIARouter.toChatActivity(getContext(),fromBean);
        }
    }
}
