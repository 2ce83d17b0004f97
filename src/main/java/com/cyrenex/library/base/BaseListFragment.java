/*
 * Wires a RecyclerView and an optional SwipeRefreshLayout to a BaseListContract presenter. After
 * the base class has bound the views and made the presenter, it hooks pull-to-refresh to
 * loadData(true) and gives the list a vertical LinearLayoutManager. It then calls start(), which
 * sends an adapter back through setAdapter. That adapter's load-more callback drives loadMoreData,
 * and refreshComplete stops the spinner.
 */
package com.cyrenex.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.library.R;

/**
 * A list screen: pull down reloads the first page, scrolling to the end loads the next one.
 * The layout holds R.id.recycler_view, optionally inside R.id.refresh_layout.
 */
public abstract class BaseListFragment<P extends BaseListContract.Presenter> extends BaseFragment<P>
        implements BaseListContract.View {
    protected RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;

    public int getLayoutId() {
        return R.layout.base_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData(true));
        }
        // Must run before start(): the presenter's start calls setAdapter, which uses
        // mRecyclerView.
        setRecyclerView(view.findViewById(R.id.recycler_view));
        getPresenter().start();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        adapter.setOnLoadMoreListener(() -> getPresenter().loadMoreData(), mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void otherLoadOK() {
    }

    @Override
    public void refreshComplete() {
        // When the layout has no refresh layout, there is no spinner to stop.
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
    }
}
