/*
 * Loads a patient's record from DataManager off the main thread and delivers it to the view,
 * showing a progress dialog while the request runs. On success the record goes to setContent; on
 * failure a toast shows a message built from the error. All three callbacks first check that the
 * view is still attached.
 */
package com.talnovan.health.doctor.feature.home.consult.report;

import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CaseReportPresenter extends BasePresenter<CaseReportContract.View>
        implements CaseReportContract.Presenter {

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void getPatientCaseReport(long patientId) {
        // The dialog opens before subscribing, and doFinally closes it after either success or
        // error, so it never stays open once the request ends.
        getView().showDialog();
        // addDisposable hands the subscription to the base presenter instead of dropping it.
        addDisposable(DataManager.getInstance()
                .getPatientRecordInfo(patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The response may arrive after the screen has gone, so each callback does
                        // nothing unless the view is still attached.
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                })
                .subscribe(new Consumer<PatientItemBean>() {
                               @Override
                               public void accept(PatientItemBean item) throws Exception {
                                   if (isViewAttached()) {
                                       getView().setContent(item);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                                }
                            }
                        }));
    }
}
