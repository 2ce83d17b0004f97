/*
 * A BaseListFragment list driven by SpeakFragmentPresenter. When the base class hands over the
 * adapter, this fragment registers itself as the row click listener. A tap passes the row's id to
 * the presenter's otherLoad.
 */
package com.talnovan.health.doctor.feature.speak.speak;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.SpeakBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * 名医讲堂列表，点击一条记一次阅读
 */
public class SpeakFragment extends BaseListFragment<BaseListContract.Presenter> implements SpeakView, BaseQuickAdapter.OnItemClickListener {

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new SpeakFragmentPresenter();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // super runs first so the base class keeps its adapter handling, and only then is the
        // click listener added.
        super.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (check()) return;
        // The cast expects SpeakBean rows. A null item sends nothing.
        SpeakBean item = (SpeakBean) adapter.getItem(position);
        if (item != null) {
            getPresenter().otherLoad(item.getId());
        }
    }
}
