/*
 * Runs the feedback network calls from DataManager on the io scheduler and delivers results on the
 * main thread. uploadFile tags each upload reply with its index and passes it to setLoadUrl;
 * createFacebook shows a progress dialog, sends the form, and on success tells the view to finish.
 * Every callback checks that the view is still attached, since replies can arrive after it has
 * gone.
 */
package com.talnovan.health.doctor.feature.mine.setting;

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

import java.util.Map;

import okhttp3.MultipartBody;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void uploadFile(final int position, MultipartBody.Part part) {
        // The subscription is handed to addDisposable rather than kept, so the base presenter
        // tracks it.
        addDisposable(DataManager.getInstance().uploadFile(part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                }).subscribe(new Consumer<UpLoadBean>() {
                    @Override
                    public void accept(UpLoadBean item) throws Exception {
                        if (isViewAttached()) {
                            // A null reply is dropped without reaching the view.
                            if (null != item) {
                                // The index passed in is stored on the reply before it reaches the
                                // view.
                                item.setPosition(position);
                                getView().setLoadUrl(item);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            // Failures only show a toast; setLoadUrl is not called for them.
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }

    @Override
    public void createFacebook(Map<String, Object> map) {
        // The dialog is shown before subscribing, and doFinally cancels it once the request ends
        // either way.
        getView().showDialog();
        addDisposable(DataManager.getInstance().createFacebook(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                }).subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData item) throws Exception {
                        if (isViewAttached()) {
                            if (null != item) {
                                // The server's message is toasted whether or not isok is true;
                                // only success triggers feedbackOk.
                                if (item.isok()) {
                                    getView().feedbackOk();
                                }
                                ToastUtil.showToast(item.getMessage());
                            }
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
}
