/*
 * Runs the screen's network calls on the io scheduler and delivers their results to the view on
 * the main thread. start() subscribes to RxBus for HospitalBean, OfficeBean and DictionariesBean
 * events and forwards each one to the matching view setter. The save and upload calls show a
 * dialog before the request starts and cancel it when the request ends. Each subscription is
 * registered through addDisposable.
 */
package com.talnovan.health.doctor.feature.mine.check;

import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.talnovan.health.doctor.data.model.HospitalBean;
import com.talnovan.health.doctor.data.model.OfficeBean;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;

public class QualificationCheckPresenter extends BasePresenter<QualificationCheckContract.View> implements
    QualificationCheckContract.Presenter {

  @Override
  public void queryDoctorQualification(long id) {

  }

  @Override
  public void doctorInfoQualification(Map<String, Object> param) {
    // getView() is used here without an isViewAttached check, so this must be called while the
    // view is attached.
    getView().showDialog();
    addDisposable(
        DataManager.getInstance()
            .doctorInfoQualification(param)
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
                if (isViewAttached() && responseData != null) {
                  // ok() fires only when the response reports success, but the server message
                  // below is toasted either way, so a failed save still shows its reason.
                  if (responseData.isok()) {
                    getView().ok();
                  }
                  ToastUtil.showToast(responseData.getMessage());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                if (isViewAttached()) {
                  // Transport or parsing errors become a user-facing message through AppException
                  // instead of reaching the view.
                  ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }

              }
            })
    );
  }

  @Override
  public void uploadFile(final int position, MultipartBody.Part file) {
    getView().showDialog();
    addDisposable(
        DataManager.getInstance()
            .uploadFile(file)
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
            .subscribe(new Consumer<UpLoadBean>() {
              @Override
              public void accept(UpLoadBean upLoadBean) throws Exception {
                if (isViewAttached() && upLoadBean != null) {
                  // Tags the result with the slot the caller asked for; for example, uploadFile(2,
                  // part) leads to setLoadUrl with position 2, which is why position is declared
                  // final for capture.
                  upLoadBean.setPosition(position);
                  getView().setLoadUrl(upLoadBean);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                if (isViewAttached()) {
                  ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
              }
            })
    );
  }

  @Override
  public void start() {
    // super.start() runs before the bus subscriptions are added.
    super.start();
    // Receives every HospitalBean posted to RxBus while this subscription lives, for example a
    // selection made on another screen, and passes it to the view on the main thread; null events
    // are skipped.
    addDisposable(
        RxBus.getInstance().toObservable(HospitalBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<HospitalBean>() {
              @Override
              public void accept(HospitalBean o) throws Exception {
                if (o != null) {
                  getView().setHospital(o);
                }
              }
            })
    );
    // Office selections posted to the bus become setOffice calls, with the same null filtering.
    addDisposable(
        RxBus.getInstance().toObservable(OfficeBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<OfficeBean>() {
              @Override
              public void accept(OfficeBean o) throws Exception {
                if (o != null) {
                  getView().setOffice(o);
                }
              }
            })
    );
    // DictionariesBean events are routed to setJob, so a dictionary entry posted to the bus fills
    // the job field.
    addDisposable(
        RxBus.getInstance().toObservable(DictionariesBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<DictionariesBean>() {
              @Override
              public void accept(DictionariesBean o) throws Exception {
                if (o != null) {
                  getView().setJob(o);
                }
              }
            })
    );
  }
}
