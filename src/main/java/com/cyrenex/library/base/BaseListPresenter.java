/*
 * Drives a paged list for a BaseListContract view. Subclasses supply the Rx requests and the
 * adapter. This class keeps the page counter, replaces or appends the adapter's data, and tells
 * the adapter whether more pages remain. Failures are shown as a toast.
 */
package com.cyrenex.library.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Paged list: the first page is 1. The adapter is created once in start() and then only fed;
 * a page shorter than mPageSize is the last one.
 */
public abstract class BaseListPresenter<V extends BaseListContract.View, T> extends BasePresenter<V>
        implements BaseListContract.Presenter<V> {
    protected int mPage = 1;
    protected int mPageSize = 10;
    private BaseQuickAdapter mAdapter;

    protected abstract Observable<List<T>> doLoadData(boolean isRefresh, int page, int pageSize);

    protected abstract Observable<List<T>> doLoadMoreData(int page, int pageSize);

    protected abstract BaseQuickAdapter createAdapter(List<T> data);

    @Override
    public void start() {
        super.start();
        if (mAdapter == null) {
            mAdapter = createAdapter(new ArrayList<>());
            getView().setAdapter(mAdapter);
        }
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh restarts from page 1, so a later load more asks for page 2.
        mPage = 1;
        addDisposable(doLoadData(isRefresh, mPage, mPageSize)
                .doFinally(() -> {
                    if (isViewAttached()) getView().refreshComplete();
                })
                .subscribe(list -> {
                    mAdapter.setNewData(list);
                    loadEnd(list);
                }, this::onLoadError));
    }

    @Override
    public void loadMoreData() {
        // Raised before the request and taken back on failure: if page 2 fails, mPage returns to 1
        // and the next load more asks for page 2 again.
        mPage++;
        addDisposable(doLoadMoreData(mPage, mPageSize).subscribe(list -> {
            mAdapter.addData(list);
            loadEnd(list);
        }, throwable -> {
            mPage--;
            mAdapter.loadMoreFail();
            onLoadError(throwable);
        }));
    }

    private void loadEnd(List<T> list) {
        // With mPageSize 10, a page of 7 ends loading more. A full page of 10 allows another
        // request, and an empty answer to that one ends it.
        if (list.size() < mPageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void onLoadError(Throwable throwable) {
        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
    }

    @Override
    public void otherLoad(long id) {
    }

    @Override
    public void otherLoad(String str) {
    }

    @Override
    public void otherLoad(Map<String, Object> map) {
    }

    @Override
    public void otherLoad(Map<String, Object> map, long id) {
    }
}
