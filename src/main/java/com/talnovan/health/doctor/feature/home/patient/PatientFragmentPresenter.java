/*
 * Loads pages of patients for one doctor and one category from DataManager, turns each
 * PatientContentBean response into its row list, and makes the PatientAdapter that shows them.
 * First loads and load-mores build the same request and differ only in the page the base presenter
 * passes. The network work runs on the io scheduler and results arrive on the Android main thread.
 */
package com.talnovan.health.doctor.feature.home.patient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.PatientContentBean;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PatientFragmentPresenter extends BaseListPresenter<BaseListContract.View, PatientItemBean>
        implements BaseListContract.Presenter<BaseListContract.View> {

    private FromBean fromBean;
    PatientAdapter adapter;
    int type;
    /**
     * Taken from the FromBean and used as the doctor filter in every request.
     */
    long doctorId;
    /**
     * When fromBean is null neither field is set, so doctorId and type stay 0 and the request asks
     * for category 0 whatever tab created it.
     */
    public PatientFragmentPresenter(FromBean fromBean, int type) {
        if (fromBean != null) {
            this.fromBean = fromBean;
            doctorId= fromBean.getDoctorId();
            this.type = type;
        }
    }

    @Override
    protected Observable<List<PatientItemBean>> doLoadData(boolean isRefresh, int page, int pageSize) {
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // resulting list back onto it for the adapter.
        return DataManager.getInstance()
                .getPatientList(doctorId, type, page, pageSize)
                .map(new Function<PatientContentBean, List<PatientItemBean>>() {
                    @Override
                    public List<PatientItemBean> apply(PatientContentBean patientContentBean) throws Exception {
                        // A null response becomes an empty list, so a missing body yields no rows
                        // instead of a null list.
                        if (patientContentBean != null) {
                            return patientContentBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<PatientItemBean>> doLoadMoreData(int page, int pageSize) {
        // Builds the same request as doLoadData; only the page number supplied by the base
        // presenter differs.
        return DataManager.getInstance()
                .getPatientList(doctorId, type, page, pageSize)
                .map(new Function<PatientContentBean, List<PatientItemBean>>() {
                    @Override
                    public List<PatientItemBean> apply(PatientContentBean patientContentBean) throws Exception {
                        if (patientContentBean != null) {
                            return patientContentBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<PatientItemBean> list) {
        // Keeps the adapter and passes the category so that each row can set its arrow.
        adapter = new PatientAdapter(list, type);
        return adapter;
    }

}
