/*
 * Loads hospitals for a paged list run by BaseListPresenter, filtered by the name given at
 * construction. The first load and each load-more call DataManager.getHospitalList with that name
 * and the inherited mPage and mPageSize fields. The rows of the HospitalContentBean reply are
 * unwrapped, fetched on an io thread and delivered on the main thread. createAdapter hands the
 * base class a HospitalAdapter over the data list.
 */
package com.talnovan.health.doctor.feature.mine.check.hospital;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.HospitalBean;
import com.talnovan.health.doctor.data.model.HospitalContentBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HospitalFragmentPresenter extends BaseListPresenter<BaseListContract.View, HospitalBean> implements BaseListContract.Presenter<BaseListContract.View> {

    /**
     * Search text sent with every getHospitalList call; it is set once in the constructor.
     */
    private String name;

    @Override
    public void start() {
        super.start();
    }

    public HospitalFragmentPresenter(String name) {
        this.name = name;
    }

    @Override
    protected Observable<List<HospitalBean>> doLoadData(boolean isRefresh, int page, int PageSize) {
        // Paging comes from the inherited mPage and mPageSize fields, not from the page and
        // PageSize arguments.
        return DataManager.getInstance().getHospitalList(name, mPage, mPageSize)
                .map(new Function<HospitalContentBean, List<HospitalBean>>() {
                    @Override
                    public List<HospitalBean> apply(HospitalContentBean listServerResult) throws Exception {
                        // A null reply becomes an empty list, because RxJava's map may not emit
                        // null and would otherwise end the stream with an error.
                        if (listServerResult != null) {
                            return listServerResult.getRows();
                        } else {
                            return new ArrayList<>();
                        }
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Makes the same request and unwrapping as doLoadData. Which page comes back depends on the
     * value mPage holds when the base presenter calls this.
     */
    @Override
    protected Observable<List<HospitalBean>> doLoadMoreData(int page, int PageSize) {
        return DataManager.getInstance().getHospitalList(name, mPage, mPageSize)
                .map(new Function<HospitalContentBean, List<HospitalBean>>() {
                    @Override
                    public List<HospitalBean> apply(HospitalContentBean listServerResult) throws Exception {
                        if (listServerResult != null) {
                            return listServerResult.getRows();
                        } else {
                            return new ArrayList<>();
                        }
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<HospitalBean> data) {
        return new HospitalAdapter(data);
    }
}
