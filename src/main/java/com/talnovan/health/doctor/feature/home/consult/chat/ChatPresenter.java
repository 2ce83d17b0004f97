/*
 * Runs the chat screen's network calls and hands each result back to ChatContract.View. Every call
 * subscribes on the IO scheduler, delivers on the Android main thread, and is registered through
 * addDisposable. Each callback first checks isViewAttached(), so results that arrive after the
 * view has gone are dropped. Failures show a toast with AppException's message. The consultation
 * lookup and the upload always show a progress dialog, and the status change shows one only on
 * request; in each of these, doFinally cancels the dialog after success, error or disposal.
 */
package com.talnovan.health.doctor.feature.home.consult.chat;

import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {
    @Override
    public void start() {
        // This adds nothing beyond the base class start().
        super.start();
    }

    @Override
    public void getConsultationById(long consultation_id) {
        // The view is called without an attachment check, so this method needs the view to be
        // attached when it is called.
        getView().showDialog();
        addDisposable(DataManager.getInstance().getConsultationById(consultation_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    if (isViewAttached()) {
                        getView().cancelDialog();
                    }
                }
            }).subscribe(new Consumer<PatientItemBean>() {
                @Override
                public void accept(PatientItemBean data) throws Exception {
                    if (isViewAttached()) {
                        getView().setConsultation(data);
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
    public void createImMassage(Map<String, Object> body) {
        // No dialog is shown for sending a message, and no doFinally is needed; the server's
        // stored copy of the message reaches the view through sendImMassage.
        addDisposable(DataManager.getInstance().createImMassage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageBodyBean>() {
                    @Override
                    public void accept(MessageBodyBean item) throws Exception {
                        if (isViewAttached()) {
                            getView().sendImMassage(item);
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
    public void queryImMassageList(Map<String, Object> query) {
        // The query map is passed through unchanged, and the list from the server goes to
        // setImMassageList with no filtering.
        addDisposable(DataManager.getInstance().queryImMassageList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MessageBodyBean>>() {
                    @Override
                    public void accept(List<MessageBodyBean> list) throws Exception {
                        if(isViewAttached()){
                            getView().setImMassageList(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()){
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }

    @Override
    public void doctorSetHandleStatus(boolean show , long consultation_id, int doctor_handle_status) {
        // With show false the dialog is skipped, but doFinally below still calls cancelDialog.
        if(show)
            getView().showDialog();
        addDisposable(DataManager.getInstance().doctorSetHandleStatus(consultation_id , doctor_handle_status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(isViewAttached()){
                            getView().cancelDialog();
                        }
                    }
                })
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData responseData) throws Exception {
                        // A null response or one where isok() is false ends silently, with no
                        // toast and no view update; only a thrown error reaches the error
                        // consumer.
                        if(isViewAttached() && responseData!=null && responseData.isok()){
                            // The view receives the status value that was requested, not one read
                            // from the response.
                            getView().doctorSetHandleStatus(doctor_handle_status);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()){
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }


    @Override
    public void uploadFile(final int position, MultipartBody.Part file) {
        getView().showDialog();
        addDisposable(DataManager.getInstance().uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(isViewAttached()){
                            getView().cancelDialog();
                        }
                    }
                }).subscribe(new Consumer<UpLoadBean>() {
                    @Override
                    public void accept(UpLoadBean item) throws Exception {
                        if(isViewAttached()) {
                            // A null result is ignored, so setLoadUrl never receives null.
                            if (item != null) {
                                item.setPosition(position);
                                getView().setLoadUrl(item);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }


}
