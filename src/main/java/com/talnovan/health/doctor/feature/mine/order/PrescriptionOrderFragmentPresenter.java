/*
 * Loads pages of prescription orders for one doctor and creates the adapter that shows them. Both
 * the first load and load-more send the same request, with the page number and size chosen by the
 * base list presenter. Each takes the rows out of the response wrapper, runs the network call on
 * the io scheduler and delivers the list on the main thread.
 */
package com.talnovan.health.doctor.feature.mine.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.PrescriptionOrderBean;
import com.talnovan.health.doctor.data.model.PrescriptionOrderContentBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionOrderFragmentPresenter extends BaseListPresenter<BaseListContract.View,PrescriptionOrderBean> implements BaseListContract.Presenter<BaseListContract.View> {

   /**
    * Fixed at construction from the fragment's argument; every request uses it.
    */
   private long doctorId;

    public PrescriptionOrderFragmentPresenter(long doctorId) {
        this.doctorId = doctorId;
    }

    @Override
    protected Observable<List<PrescriptionOrderBean>> doLoadData(boolean firstLoad, int pageNum, int pageSize) {
        // firstLoad is not used, so a refresh and a first load send the same request for the given
        // page.
        return DataManager.getInstance().getDrugOrderList(doctorId,pageNum, pageSize)
                .map(new Function<PrescriptionOrderContentBean, List<PrescriptionOrderBean>>() {
                    @Override
                    public List<PrescriptionOrderBean> apply(PrescriptionOrderContentBean responseBean) throws Exception {
                        // A null response becomes an empty list; otherwise the rows list is passed
                        // on as the server returned it.
                        if(responseBean!=null){
                            return  responseBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<PrescriptionOrderBean>> doLoadMoreData(int pageNum, int pageSize) {
        // Identical to doLoadData except for the missing firstLoad flag, so a change to the
        // request must be made in both places.
        return DataManager.getInstance().getDrugOrderList(doctorId,pageNum, pageSize)
                .map(new Function<PrescriptionOrderContentBean, List<PrescriptionOrderBean>>() {
                    @Override
                    public List<PrescriptionOrderBean> apply(PrescriptionOrderContentBean responseBean) throws Exception {
                        if(responseBean!=null){
                            return  responseBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<PrescriptionOrderBean> list) {
        // The adapter is built around the list the base presenter supplies.
        return new PrescriptionOrderAdapter(list);
    }
}
