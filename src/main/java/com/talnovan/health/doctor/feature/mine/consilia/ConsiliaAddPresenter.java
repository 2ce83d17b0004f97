/*
 * Sends ConsiliaAddActivity's add or edit request. It shows a dialog, runs
 * DataManager.createConsilia on the io scheduler, and then on the main thread hides the dialog and
 * either reports success or shows the error text in a toast. Each callback checks isViewAttached
 * first, so a view that has gone away during the request receives no calls.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ConsiliaAddPresenter extends BasePresenter<ConsiliaAddContract.View> implements ConsiliaAddContract.Presenter {
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void addConsilia(Map<String, Object> map) {
        // The dialog opens before subscribing. doFinally hides it after success, error or
        // disposal.
        getView().showDialog();
        addDisposable(DataManager.getInstance().createConsilia(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                }).subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData responseData) throws Exception {
                        if (isViewAttached()) {
                            getView().addConsiliaOk();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                })
        );
    }
}
