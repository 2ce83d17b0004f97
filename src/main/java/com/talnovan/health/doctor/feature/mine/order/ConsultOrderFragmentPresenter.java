/*
 * Supplies pages of consultation orders for one doctor to the list base presenter. The first load
 * and load-more both call getConsultationOrderList with the doctor id, page number and page size.
 * Each unwraps the rows from the response, runs on an IO thread and delivers on the main thread.
 * createAdapter renders the rows with ConsultOrderAdapter.
 */
package com.talnovan.health.doctor.feature.mine.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.ConsultOrderBean;
import com.talnovan.health.doctor.data.model.ConsultOrderContentBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ConsultOrderFragmentPresenter extends BaseListPresenter<BaseListContract.View, ConsultOrderBean>  implements BaseListContract.Presenter<BaseListContract.View>{

    /**
     * Set once in the constructor and sent with every page request.
     */
    private long doctorId;

    public ConsultOrderFragmentPresenter(long doctorId) {
        this.doctorId = doctorId;
    }

    @Override
    protected Observable<List<ConsultOrderBean>> doLoadData(boolean pullToRefresh, int loadPage, int pageSize) {
        return DataManager.getInstance().getConsultationOrderList(doctorId, loadPage, pageSize)
                .map(new Function<ConsultOrderContentBean, List<ConsultOrderBean>>() {
                    @Override
                    public List<ConsultOrderBean> apply(ConsultOrderContentBean bean) throws Exception {

                        // A null response becomes an empty list. A null rows value inside a
                        // non-null response is passed through as is.
                        return bean != null ? bean.getRows() : new ArrayList<ConsultOrderBean>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    @Override
    protected Observable<List<ConsultOrderBean>> doLoadMoreData(int loadPage, int pageSize) {
        return DataManager.getInstance().getConsultationOrderList(doctorId, loadPage, pageSize)
                .map(new Function<ConsultOrderContentBean, List<ConsultOrderBean>>() {
                    @Override
                    public List<ConsultOrderBean> apply(ConsultOrderContentBean bean) throws Exception {
                        return bean != null ? bean.getRows() : new ArrayList<ConsultOrderBean>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<ConsultOrderBean> list) {
        return new ConsultOrderAdapter(list);
    }
}
