/*
 * Loads a notice detail through DataManager off the main thread and delivers it to the view on the
 * main thread, wrapping the request in the view's loading dialog.
 */
package com.talnovan.health.doctor.feature.home.message;

import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.View> implements MessageDetailContract.Presenter {

    @Override
    public void start() {
        super.start();
    }


    @Override
    public void getDoctorSystemNaticeDetail(long id) {

        // Shown before subscribing; doFinally below closes it after success, error or disposal
        // alike.
        getView().showDialog();
        addDisposable(DataManager.getInstance().getDoctorSystemNaticeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Each callback checks isViewAttached because the response can arrive
                        // after the view has been detached.
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                })
                .subscribe(new Consumer<MessageBean>() {
                    @Override
                    public void accept(MessageBean messageBean) throws Exception {
                        if (isViewAttached()) {
                            getView().setDoctorSystemNaticeDetail(messageBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            // Errors are turned into a message by AppException and shown as a
                            // toast; the view receives no callback for them.
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));

    }
}
