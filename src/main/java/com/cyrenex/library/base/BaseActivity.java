/*
 * Base screen for activities. It holds the presenter from createPresenter until onDestroy detaches
 * it. It keeps one reusable progress dialog behind showDialog and cancelDialog, and throttles
 * clicks through check(). When every permission in a request is granted, it passes the request
 * code on to toOperate.
 */
package com.cyrenex.library.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cyrenex.library.R;

/**
 * The presenter is created and attached in onCreate; start() is left to the screen.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements BaseView {
    /**
     * 状态栏占位，布局里没有时为null
     */
    protected View statusBarView;
    /**
     * Null when createPresenter returns null; each use here checks for that.
     */
    private P mPresenter;
    private ProgressDialog mDialog;
    private long mLastClickTime;

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up after every setContentView(int); the View overloads are not overridden, so
        // they leave statusBarView unchanged.
        statusBarView = findViewById(R.id.status_bar);
    }

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * 防重复点击: true when the last call was less than 500ms ago, and the click is then ignored.
     */
    public boolean check() {
        long now = SystemClock.elapsedRealtime();
        // The first call is never too soon, since mLastClickTime starts at 0. The time is stored
        // even for a rejected click, so taps at 1000, 1300 and 1600 ms give false, true, true.
        boolean tooSoon = mLastClickTime != 0 && now - mLastClickTime < 500;
        mLastClickTime = now;
        return tooSoon;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs once the permissions asked for with this request code are granted.
     */
    public void toOperate(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied result is enough to skip toOperate.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        toOperate(requestCode);
    }

    @Override
    public void showDialog() {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
        }
        // show() is skipped while the activity is finishing.
        if (!mDialog.isShowing() && !isFinishing()) mDialog.show();
    }

    @Override
    public void cancelDialog() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the presenter detached, clearing its disposables, before
        // super.onDestroy.
        cancelDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
