/*
 * Drives the prescription screen from two sources: events on the shared RxBus and two DataManager
 * requests. start subscribes to patient, advice and drug events and forwards each non-null one to
 * the matching view setter. The save and submit methods both open a progress dialog and run the
 * request on the io scheduler. They deliver results on the main thread and close the dialog in
 * doFinally. Every subscription is registered through addDisposable.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.talnovan.health.doctor.feature.home.consult.advice.AdviceBean;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PrescriptionPresenter extends BasePresenter<PrescriptionContract.View> implements PrescriptionContract.Presenter {

    /**
     * Calls the base start first, then opens one bus subscription per event type, each registered
     * with addDisposable.
     */
    @Override
    public void start() {
        super.start();
        addDisposable(RxBus.getInstance().toObservable(PatientItemBean.class).subscribe(new Consumer<PatientItemBean>() {
            @Override
            public void accept(PatientItemBean patientItemBean) throws Exception {
                // Null events are dropped. Unlike the request callbacks, these handlers do not
                // check isViewAttached, so they rely on a view being attached whenever an event
                // arrives.
                if (patientItemBean != null){
                    getView().setPatient(patientItemBean);
                }
            }
        }));
        addDisposable(RxBus.getInstance().toObservable(AdviceBean.class).subscribe(new Consumer<AdviceBean>() {
            @Override
            public void accept(AdviceBean adviceBean) throws Exception {
                if (adviceBean != null){
                    getView().setAdviceBean(adviceBean);
                }
            }
        }));
        // The DrugEvent is forwarded whole; the view decides how to read the drug data from it.
        addDisposable(RxBus.getInstance().toObservable(DrugEvent.class).subscribe(new Consumer<DrugEvent>() {
            @Override
            public void accept(DrugEvent drugEvent) throws Exception {
                if (drugEvent != null){
                    getView().setDrugs(drugEvent);
                }
            }
        }));
    }

    @Override
    public void saveCommonprescription(Map<String, Object> map) {

        // Called without an attachment check, so a view must be attached when saving starts.
        getView().showDialog();
        addDisposable(DataManager.getInstance().saveCommonprescription(map)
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
                    public void accept(ResponseData responseData) throws Exception {
                        if (isViewAttached() ){
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed save is reported only as a toast built from
                        // AppException.getExceptionMessage.
                        if(isViewAttached()){
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }

    @Override
    public void dialecticalPrescriptions(Map<String, Object> map) {
        // Same dialog and threading pattern as saveCommonprescription, so a view must be attached
        // here too.
        getView().showDialog();
        addDisposable(DataManager.getInstance().dialecticalPrescriptions(map)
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
                    public void accept(ResponseData responseData) throws Exception {
                        // A null response is ignored entirely, with no toast and no submitOk call.
                        if (isViewAttached() && responseData != null){
                            // submitOk fires only when isok is true, but the server message is
                            // toasted in both cases, so a rejected submission still shows its
                            // message while submitOk is skipped.
                            if (responseData.isok()){
                                getView().submitOk();
                            }
                            ToastUtil.showToast(responseData.getMessage());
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
}
