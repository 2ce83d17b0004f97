/*
 * Runs the two studio settings requests through DataManager on the io scheduler and delivers the
 * results on the main thread. Each request shows the view's dialog first and cancels it in
 * doFinally, on success or failure. Errors become toasts through AppException.getExceptionMessage.
 * Each result callback checks isViewAttached, since a reply can arrive after the screen is gone.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class WorkRoomSetPresenter extends BasePresenter<WorkRoomSetContract.View> implements WorkRoomSetContract.Presenter {

    @Override
    public void getDoctorStudioSet(long doctorId) {
        // getView() is used here without an attach check, so both methods expect an attached view
        // when called, as they are from the activity.
        getView().showDialog();
        addDisposable(DataManager.getInstance().getDoctorStudioSet(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isViewAttached()) getView().cancelDialog();
                })
                .subscribe(bean -> {
                    // The bean is passed on as received; setStudioSet ignores a null bean or an
                    // empty fee.
                    if (isViewAttached()) getView().setStudioSet(bean);
                }, throwable -> {
                    if (isViewAttached()) ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }));
    }

    @Override
    public void doctorStudioSet(Map<String, Object> map) {
        // The map is sent as the activity built it, with doctor_id and consult_cost.
        getView().showDialog();
        addDisposable(DataManager.getInstance().doctorStudioSet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isViewAttached()) getView().cancelDialog();
                })
                .subscribe((ResponseData responseData) -> {
                    // A null response shows no toast and does not close the screen.
                    if (isViewAttached() && responseData != null) {
                        // The server message is shown either way; the screen closes only on success.
                        ToastUtil.showToast(responseData.getMessage());
                        if (responseData.isok()) getView().saveOk();
                    }
                }, throwable -> {
                    // The toast is shown only while the view is attached, and the screen stays
                    // open so the fee can be sent again.
                    if (isViewAttached()) ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }));
    }
}
