/*
 * Loads the doctor code for the card screen from DataManager on an IO thread and delivers it to
 * the view on the main thread. A progress dialog is shown while the request runs. Every callback
 * checks isViewAttached, so a view that has gone away is not touched.
 */
package com.talnovan.health.doctor.feature.home.card;

import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MineCardPresenter extends BasePresenter<MineCardContract.View> implements MineCardContract.Presenter {

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void getDoctorCode(long userId, int type) {

        // The dialog is shown on the calling thread before the request subscribes.
        getView().showDialog();
        Disposable disposable = DataManager.getInstance().getDoctorCode(userId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isViewAttached())
                        getView().cancelDialog();
                })
                .subscribe(new Consumer<DoctorCardBean>() {
                    @Override
                    public void accept(DoctorCardBean bean) throws Exception {
                        if (isViewAttached())
                            getView().setDoctorCode(bean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors become a toast of the AppException message. setDoctorCode is not
                        // called, so the QR images stay empty.
                        if (isViewAttached())
                            ToastUtil.showToast(AppException.getExceptionMessage(e));
                    }
                });
        addDisposable(disposable);
    }
}
