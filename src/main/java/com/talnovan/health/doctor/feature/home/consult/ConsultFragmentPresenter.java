/*
 * Loads one paged consultation list for a doctor, filtered by a list type, and shows it through
 * the base list presenter with a ConsultAdapter. First loads and load-more pages both go through
 * one query. Each page result also posts its total on RxBus as a ConsultTotalEvent, which
 * ConsultPresenter forwards to its view to update the titles. The list reloads whenever a
 * ReloadConsultEvent is posted.
 */
package com.talnovan.health.doctor.feature.home.consult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;
import com.cyrenex.library.common.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ConsultFragmentPresenter extends BaseListPresenter<BaseListContract.View, PatientItemBean>
        implements BaseListContract.Presenter<BaseListContract.View> {

    private long doctorId;
    private int fromType;
    private int type;

    /**
     * A null fromBean leaves doctorId and fromType at 0; type is always taken from the argument.
     */
    public ConsultFragmentPresenter(FromBean fromBean, int type) {
        if (fromBean != null) {
            doctorId = fromBean.getDoctorId();
            fromType = fromBean.getType();
        }
        this.type = type;
    }

    @Override
    public void start() {
        // The subscription below calls loadData(true), the refresh path rather than load-more, for
        // every ReloadConsultEvent while the presenter is running.
        super.start();
        // 聊天中回复或结束咨询后刷新
        addDisposable(RxBus.getInstance().toObservable(ReloadConsultEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> loadData(true)));
    }

    @Override
    protected Observable<List<PatientItemBean>> doLoadData(boolean isRefresh, int page, int pageSize) {
        // isRefresh is not used; a refresh and a load-more send the same request with the page and
        // size the base class supplies.
        return getConsultationList(page, pageSize);
    }

    @Override
    protected Observable<List<PatientItemBean>> doLoadMoreData(int page, int pageSize) {
        return getConsultationList(page, pageSize);
    }

    private Observable<List<PatientItemBean>> getConsultationList(int page, int pageSize) {
        return DataManager.getInstance()
                .getConsultationList(doctorId, "", type, page, pageSize)
                .map(bean -> {
                    // 总数显示在标签上
                    RxBus.getInstance().post(new ConsultTotalEvent(type, bean.getTotal()));
                    // The total is posted for every page, load-more pages included, and it is
                    // posted from the io thread because map sits before observeOn. Null rows
                    // become an empty list, so the base class never receives null.
                    return bean.getRows() != null ? bean.getRows() : new ArrayList<PatientItemBean>();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<PatientItemBean> list) {
        // fromType from the constructor is passed to the adapter, so every row in this list shares
        // it.
        return new ConsultAdapter(list, R.layout.item_consult, fromType);
    }
}
