/*
 * Shows the common-question list through BaseListFragment and QuestionFragmentPresenter, and
 * expands or collapses a question when its row is tapped. The arguments from newInstance are read
 * in onCreate.
 */
package com.talnovan.health.doctor.feature.home.question;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

public class QuestionFragment extends BaseListFragment<BaseListContract.Presenter>
        implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "type";
    private static final String ARG_PARAM2 = "param2";

    private int type;
    private String mParam2;

    public static QuestionFragment newInstance(int param1, String param2) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1,0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        // Takes no arguments, so every instance loads the same list.
        return new QuestionFragmentPresenter();
    }

    @Override
    public void setRecyclerView(RecyclerView recycleView) {
        super.setRecyclerView(recycleView);

    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Hooks up row taps once the base class supplies the adapter.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuestionBean item = (QuestionBean) adapter.getItem(position);
        if (item != null) {
            // The flag lives on the QuestionBean, so it lasts as long as the list holds that
            // object; notifyDataSetChanged rebinds every row so the adapter redraws each arrow and
            // answer.
            item.setSelected(!item.isSelected());
            adapter.notifyDataSetChanged();
        }

    }

}
