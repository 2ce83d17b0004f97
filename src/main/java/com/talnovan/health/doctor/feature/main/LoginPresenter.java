/*
 * Runs the login screen's network requests and reports their results to the attached view. Every
 * operation uses the same shape: show a dialog, run the DataManager call on the io scheduler,
 * handle the result on the main thread, and cancel the dialog in doFinally. The subscription is
 * then registered through addDisposable. Results reach the view only while it is still attached,
 * and errors become toasts through AppException. Passwords are run through MD5.getMD5 before they
 * reach DataManager; verification codes are sent as given.
 */
package com.talnovan.health.doctor.feature.main;

import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.talnovan.health.doctor.utils.MD5;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.model.User;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter() {

    }

    @Override
    public void start() {
        super.start();

    }

    @Override
    public void getMobileCode(String mobile) {
        // getView() is used here without an attachment check, so each operation must be called
        // while the view is attached.
        getView().showDialog();
        // doFinally runs after success, after error or on disposal. That keeps the dialog from
        // staying open whichever way the request ends.
        addDisposable(DataManager.getInstance().getMobileCode(mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    getView().cancelDialog();
                }
            }
        }).subscribe(new Consumer<ResponseData>() {
            @Override
            public void accept(ResponseData responseData) throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    if (responseData != null) {
                        // A response code of 0 counts as success. The server's message is shown as
                        // a toast in both cases, so a failed request gets only that toast.
                        if (responseData.getCode() == 0) {
                            getView().getMobileCodeOk();
                        }
                        ToastUtil.showToast(responseData.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error is turned into display text by AppException and shown only if the view
                // is still attached.
                if (LoginPresenter.this.isViewAttached()) {
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

    @Override
    public void login(String phone, String code) {
        getView().showDialog();
        addDisposable(DataManager.getInstance().login(phone, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    getView().cancelDialog();
                }
            }
        }).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    if (user != null) {
                        // loginOk is called only when UserManager.saveUser returns true. A null
                        // user or a failed save ends silently, with the dialog still closed by
                        // doFinally.
                        if (UserManager.getInstance().saveUser(user)) {
                            getView().loginOk(user);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

    @Override
    public void passwordLogin(String phone, String password) {
        getView().showDialog();
        // The password is hashed with MD5 before the request, so the server receives the digest,
        // never the entered text.
        addDisposable(DataManager.getInstance().passwordLogin(phone, MD5.getMD5(password)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    getView().cancelDialog();
                }
            }
        }).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    if (user != null) {
                        if (UserManager.getInstance().saveUser(user)) {
                            getView().loginOk(user);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

    @Override
    public void mobileCodeVerify(String phone, String code) {
        getView().showDialog();
        addDisposable(DataManager.getInstance().mobileCodeVerify(phone, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    getView().cancelDialog();
                }
            }
        }).subscribe(new Consumer<ResponseData>() {
            @Override
            public void accept(ResponseData responseData) throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    if (responseData != null) {
                        // Success here is judged by isok() rather than by comparing getCode() with
                        // 0. A failed verification shows nothing.
                        if (responseData.isok()) {
                            // The code given to mobileCodeVerify is handed back unchanged to the
                            // view.
                            getView().codeVerifyOk(code);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

    @Override
    public void resetPassword(String phone, String code, String password) {
        getView().showDialog();
        // The new password is hashed the same way as in passwordLogin, while the code is sent as
        // given.
        addDisposable(DataManager.getInstance().resetPassword(phone, code, MD5.getMD5(password)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    getView().cancelDialog();
                }
            }
        }).subscribe(new Consumer<ResponseData>() {
            @Override
            public void accept(ResponseData responseData) throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    if (responseData != null) {
                        if (responseData.isok()) {
                            // On success the presenter navigates through JIARouter, passing the
                            // view's context, 1 and the phone number, instead of calling a view
                            // callback. On failure it shows the server message.
                            JIARouter.toLoginActivity(getView().provideContext(), 1, phone);
                        } else {
                            ToastUtil.showToast(responseData.getMessage());
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (LoginPresenter.this.isViewAttached()) {
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

}
