/*
 * Sends the change-phone screen's two network requests through DataManager and reports each result
 * to the view. Each request shows a dialog, runs on the io scheduler, delivers on the main thread,
 * and closes the dialog in doFinally. Every callback first checks isViewAttached, so a view that
 * has gone away receives nothing. Each subscription is passed to addDisposable.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ModifyPhonePresenter extends BasePresenter<ModifyPhoneContract.View> implements ModifyPhoneContract.Presenter {

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void getMobileCode(String mobile) {
        // The dialog is shown at once, before the attach checks that guard the callbacks.
        getView().showDialog();
        // doFinally runs after success, error or disposal, so the dialog is closed in every
        // outcome while the view is attached.
        Disposable disposable=DataManager.getInstance().getMobileCode(mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (isViewAttached()){
                    getView().cancelDialog();
                }
            }
        }).subscribe(new Consumer<ResponseData>() {
            @Override
            public void accept(ResponseData responseData) throws Exception {
                if (isViewAttached()&&responseData!=null){
                    // Only the server message is shown; the view is not told anything else about
                    // the code request.
                    ToastUtil.showToast(responseData.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isViewAttached()){
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        });
        addDisposable(disposable);
    }

    @Override
    public void updateMobile(Map<String, Object> jsonObject) {
        getView().showDialog();
        Disposable disposable=DataManager.getInstance().updateMobile(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (isViewAttached()){
                    getView().cancelDialog();
                }
            }
        }).subscribe(new Consumer<ResponseData>() {
            @Override
            public void accept(ResponseData responseData) throws Exception {
                if (isViewAttached()&&responseData!=null){
                    // codeVerifyOk runs before the toast, and the message is shown whether or not
                    // the update succeeded.
                    if (responseData.isok()){
                        getView().codeVerifyOk();
                    }
                    ToastUtil.showToast(responseData.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isViewAttached()){
                    // Transport and parsing errors are turned into display text by AppException.
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        });
        addDisposable(disposable);
    }
}
