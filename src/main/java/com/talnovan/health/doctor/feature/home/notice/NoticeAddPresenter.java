/*
 * Publishes one doctor notice and reports the outcome to the add screen. The request runs on the
 * io scheduler with results on the main thread, and a dialog covers the wait. The view is told
 * only on a success code; failures surface as toasts alone.
 */
package com.talnovan.health.doctor.feature.home.notice;

import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NoticeAddPresenter extends BasePresenter<NoticeAddContract.View> implements NoticeAddContract.Presenter {
    @Override
    public void start() {
        super.start();
    }


    @Override
    public void doctorReleaseNotice(long doctorId, String name, String content) {
        // Opened before subscribing; doFinally closes it after success, error or disposal, if the
        // view is still attached.
        getView().showDialog();
        addDisposable(DataManager.getInstance().doctorReleaseNotice(doctorId, name, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                })
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData data) throws Exception {
                        if (isViewAttached() && data != null) {
                            // Success here means a code of 0, not isok as in the message
                            // presenter. The server message is toasted either way, after
                            // doctorReleaseNoticeOk may already have called finish.
                            if (data.getCode() == 0) {
                                getView().doctorReleaseNoticeOk();
                            }
                            ToastUtil.showToast(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request and parse failures become a toast through AppException; the view
                        // is not told, so the screen stays open for a retry.
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }
}
