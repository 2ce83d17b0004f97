/*
 * Loads one prescription-photo record by id on the io scheduler and delivers it to the view on the
 * main thread. A progress dialog is shown while the request runs. Every callback checks that the
 * view is still attached before touching it.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import com.talnovan.health.doctor.data.model.PrescriptionPictureBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PrescriptionPictureDetailPresenter extends BasePresenter<PrescriptionPictureDetailContract.View> implements
        PrescriptionPictureDetailContract.Presenter {

    @Override
    public void start() {
        // Adds nothing to the base start, which the activity calls before issuing a request.
        super.start();
    }

    @Override
    public void findPrescriptionPhotoDatil(long id) {
        // The dialog is shown synchronously; doFinally closes it after either success or error.
        getView().showDialog();
        // The subscription is handed to the base presenter through addDisposable.
        addDisposable(DataManager.getInstance().findPrescriptionPhotoDatil(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The response can arrive after the view has detached, so each callback
                        // checks isViewAttached first.
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                })
                .subscribe(new Consumer<PrescriptionPictureBean>() {
                    @Override
                    public void accept(PrescriptionPictureBean data) throws Exception {
                        if (isViewAttached()) {
                            getView().setContent(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            // Errors do not reach setContent; the user sees only a toast with the
                            // message AppException derives from the throwable.
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }
}
