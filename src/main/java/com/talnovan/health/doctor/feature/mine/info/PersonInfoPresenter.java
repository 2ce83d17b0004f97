/*
 * Runs three server calls for the doctor's personal-info screen: fetching the doctor's profile by
 * id, uploading a file part, and submitting edited fields. Each result goes back to the attached
 * view. Every call follows the same steps: show the view's dialog, run the request on an IO
 * thread, deliver on the main thread, and close the dialog in doFinally. The subscription is
 * handed to the base presenter's addDisposable. Each callback checks isViewAttached because a
 * result can arrive after the view has gone. Any failure becomes a toast with the message from
 * AppException.getExceptionMessage.
 */
package com.talnovan.health.doctor.feature.mine.info;

import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.model.User;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 个人信息
 */
public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter {


    @Override
    public void start() {
        super.start();
    }

    @Override
    public void getDoctorInfo(long doctor_id) {
        // Precondition: a view must be attached when this is called, since getView() is used here
        // without the isViewAttached check that the callbacks apply.
        getView().showDialog();
        addDisposable(DataManager.getInstance().doctorInfoById(doctor_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                }).subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User bean) throws Exception {
                        if (isViewAttached()) {
                            // The User is passed to the view unchecked, without the null guard
                            // used by the other two calls.
                            getView().saveDoctorInfo(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));

    }

    @Override
    public void uploadFile(MultipartBody.Part file) {
        getView().showDialog();
        addDisposable(DataManager.getInstance().uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                }).subscribe(new Consumer<UpLoadBean>() {
                    @Override
                    public void accept(UpLoadBean bean) throws Exception {
                        // A null response is dropped silently. Otherwise the view receives the
                        // path the server returned for the uploaded file.
                        if (isViewAttached() && bean != null) {
                            getView().setLoadUrl(bean.getPath());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }

    @Override
    public void doctorInfoEdit(Map<String,Object> map) {
        getView().showDialog();
        addDisposable(DataManager.getInstance().doctorInfoEdit(map)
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
                    public void accept(ResponseData bean) throws Exception {
                        if (isViewAttached() && bean != null) {
                            // perfectOk fires only when the server reports success. The server
                            // message is toasted in both cases, so a rejected edit still shows
                            // why.
                            if(bean.isok()){
                                getView().perfectOk();
                            }
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            // Network or parsing failures end up here rather than in the success
                            // consumer, so perfectOk is never called for them.
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }



}
