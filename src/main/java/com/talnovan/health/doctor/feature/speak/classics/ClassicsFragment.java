/*
 * Shows two icon grids, one with two columns and one with four, each backed by a ClassicsAdapter
 * that starts empty. After both adapters are set, the presenter is started and asked for both
 * lists, which arrive in setData and setData2. Taps are handled by position. Icon 1 of the first
 * grid opens the book screen and icon 0 of the second opens the drug list. Every other icon shows
 * a 敬请期待 toast.
 */
package com.talnovan.health.doctor.feature.speak.classics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.ItemDataBean;
import com.cyrenex.library.base.BaseFragment;
import com.cyrenex.library.helper.WrapContentNocanScroll;
import com.cyrenex.library.utils.ToastUtil;

import java.util.List;

/**
 * 经典: 两组图标，经典医书打开书架，药打开药物列表，其余敬请期待
 */
public class ClassicsFragment extends BaseFragment<ClassicsContract.Presenter> implements ClassicsContract.View {

    ClassicsAdapter adapterOne;
    ClassicsAdapter adapterTwo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classics, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerViewOne = view.findViewById(R.id.recycler_view_one);
        RecyclerView recyclerViewTwo = view.findViewById(R.id.recycler_view_two);
        recyclerViewOne.setLayoutManager(new WrapContentNocanScroll(provideContext(), 2));
        recyclerViewTwo.setLayoutManager(new WrapContentNocanScroll(provideContext(), 4));
        // Both adapters are created before the presenter is asked for data, because setData and
        // setData2 use them directly.
        adapterOne = new ClassicsAdapter(null);
        adapterTwo = new ClassicsAdapter(null);
        recyclerViewOne.setAdapter(adapterOne);
        recyclerViewTwo.setAdapter(adapterTwo);
        // 按位置分发，与loadData/loadData2的顺序对应
        adapterOne.setOnItemClickListener((adapter, v, position) -> {
            if (check()) return;
            // Index 1, not 0, opens the book screen. Index 0 and every other index in this grid
            // only shows the toast.
            if (position == 1) {
                JIARouter.toBookActivity(getActivity());
            } else {
                ToastUtil.showToast("敬请期待");
            }
        });
        adapterTwo.setOnItemClickListener((adapter, v, position) -> {
            if (check()) return;
            if (position == 0) {
                // position is always 0 in this branch, so the drug screen always receives 0.
                JIARouter.toDrugActivity(getActivity(), position);
            } else {
                ToastUtil.showToast("敬请期待");
            }
        });
        // Started only after both adapters are attached, so list results always find an adapter to
        // fill. Both loads pass 0.
        getPresenter().start();
        getPresenter().loadData(0);
        getPresenter().loadData2(0);
    }

    @Override
    public ClassicsContract.Presenter createPresenter() {
        return new ClassicsFragmentPresenter();
    }

    @Override
    public void setData(List<ItemDataBean> list) {
        adapterOne.setNewData(list);
    }

    @Override
    public void setData2(List<ItemDataBean> list) {
        adapterTwo.setNewData(list);
    }
}
