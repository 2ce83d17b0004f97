/*
 * Loads the dictionary entries of one type from DataManager on an io thread and hands them to the
 * view on the main thread. A loading dialog is shown before the request, and doFinally cancels it
 * whether the request succeeds or fails. Every callback first checks isViewAttached, so a view
 * that has gone away is never touched, and the subscription is handed to addDisposable.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype;

import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DictionariesPresenter extends BasePresenter<DictionariesContract.View> implements DictionariesContract.Presenter {
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void queryDictionaries(String type) {
        // The dialog opens at once on the calling thread, before the request is subscribed.
        getView().showDialog();
        addDisposable(DataManager.getInstance().queryDictionariesList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isViewAttached()) {
                        getView().cancelDialog();
                    }
                }).subscribe(dictionariesBeans -> {
                    if (isViewAttached()) {
                        getView().setDictionaries(dictionariesBeans);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        // A failed request only shows a toast; the view's list is left as it was.
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }
}
