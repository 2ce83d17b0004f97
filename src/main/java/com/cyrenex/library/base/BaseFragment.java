/*
 * Base screen for fragments, the counterpart of BaseActivity. A new presenter is made and attached
 * each time the view is created, and detached when the view is destroyed, so the presenter's life
 * follows the view rather than the fragment. Loading dialogs are borrowed from the host activity.
 */
package com.cyrenex.library.base;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Views are bound and the presenter is created in onViewCreated, after the subclass's onCreate
 * has read its arguments; start() is left to the screen.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements BaseView {
    private P mPresenter;
    private Unbinder mUnbinder;
    private long mLastClickTime;

    public abstract P createPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before createPresenter runs, so subclasses may use bound fields there.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * 防重复点击, as BaseActivity.check().
     */
    public boolean check() {
        long now = SystemClock.elapsedRealtime();
        boolean tooSoon = mLastClickTime != 0 && now - mLastClickTime < 500;
        mLastClickTime = now;
        return tooSoon;
    }

    /**
     * Called each time the tab showing this fragment is selected again.
     */
    public void reLoadData() {
    }

    @Override
    public void showDialog() {
        // Nothing is shown when the host is not a BaseView or the fragment is detached, since
        // getActivity() is then null.
        if (getActivity() instanceof BaseView) ((BaseView) getActivity()).showDialog();
    }

    @Override
    public void cancelDialog() {
        if (getActivity() instanceof BaseView) ((BaseView) getActivity()).cancelDialog();
    }

    @Override
    public Context provideContext() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, clearing its disposables, before the bound views are
        // released.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
}
