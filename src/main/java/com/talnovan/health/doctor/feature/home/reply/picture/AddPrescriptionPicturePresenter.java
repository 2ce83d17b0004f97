/*
 * Runs the two server calls for the photo prescription and passes the patient choice back to the
 * view. Each call shows a dialog, runs on the io scheduler and delivers on the main thread. It
 * closes the dialog in doFinally and shows the error message in a toast on failure. The upload
 * result goes to setLoadUrl, and a successful creation goes to submitOk.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;

public class AddPrescriptionPicturePresenter extends BasePresenter<AddPrescriptionPictureContract.View> implements AddPrescriptionPictureContract.Presenter {

    @Override
    public void start() {
        super.start();
        // The patient picked in PatientActivity comes back on RxBus.
        addDisposable(RxBus.getInstance().toObservable(PatientItemBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(patientItemBean -> {
                    // Each patient posted on RxBus replaces the view's choice while the view is
                    // attached.
                    if (isViewAttached()) getView().setPatient(patientItemBean);
                }));
    }

    @Override
    public void uploadFile(MultipartBody.Part part) {
        // getView() is called here without the attach check, so these methods expect an attached
        // view.
        getView().showDialog();
        addDisposable(DataManager.getInstance().uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the dialog closes in
                    // each case.
                    if (isViewAttached()) getView().cancelDialog();
                })
                .subscribe(item -> {
                    // A null item skips setLoadUrl, which leaves the screen open and sends no
                    // second request.
                    if (isViewAttached() && item != null) getView().setLoadUrl(item);
                }, throwable -> {
                    if (isViewAttached()) ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }));
    }

    @Override
    public void createPrescriptionPhoto(Map<String, Object> map) {
        getView().showDialog();
        addDisposable(DataManager.getInstance().createPrescriptionPhoto(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isViewAttached()) getView().cancelDialog();
                })
                .subscribe((ResponseData responseData) -> {
                    if (isViewAttached() && responseData != null) {
                        // The server message is shown either way; the screen closes only on success.
                        ToastUtil.showToast(responseData.getMessage());
                        if (responseData.isok()) getView().submitOk();
                    }
                }, throwable -> {
                    if (isViewAttached()) ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }));
    }
}
