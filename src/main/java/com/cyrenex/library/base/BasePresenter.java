/*
 * Keeps the attached view and the Rx subscriptions started for it; detachView drops both, so
 * running work stops reporting to a view that is gone.
 */
package com.cyrenex.library.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> implements IPresenter<V> {
    private V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        // 请求和RxBus订阅随界面一起取消
        mDisposables.clear();
    }

    @Override
    public void start() {
    }

    /**
     * null once the view is detached.
     */
    public V getView() {
        return mView;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * Every subscription added here is disposed by detachView.
     */
    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
