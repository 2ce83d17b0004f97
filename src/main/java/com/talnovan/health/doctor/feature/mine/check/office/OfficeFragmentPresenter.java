/*
 * Loads departments page by page for a list run by BaseListPresenter. The first load and each
 * load-more call DataManager.getOfficeList with the inherited mPage and mPageSize fields. The rows
 * of the OfficeContentBean reply are unwrapped, fetched on an io thread and delivered on the main
 * thread. createAdapter wraps the data list in an OfficeAdapter.
 */
package com.talnovan.health.doctor.feature.mine.check.office;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.OfficeBean;
import com.talnovan.health.doctor.data.model.OfficeContentBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OfficeFragmentPresenter extends BaseListPresenter<BaseListContract.View, OfficeBean> implements BaseListContract.Presenter<BaseListContract.View> {

    private String name;

    @Override
    public void start() {
        super.start();
    }

    public OfficeFragmentPresenter(String name) {
        this.name = name;
    }

    @Override
    protected Observable<List<OfficeBean>> doLoadData(boolean isRefresh, int page, int PageSize) {
        // The page and PageSize arguments are not read here, because paging comes from the
        // inherited fields.
        return DataManager.getInstance().getOfficeList(mPage, mPageSize)
                .map(new Function<OfficeContentBean, List<OfficeBean>>() {
                    @Override
                    public List<OfficeBean> apply(OfficeContentBean listServerResult) throws Exception {
                        // A null reply maps to an empty list, because RxJava's map may not emit
                        // null and would otherwise error the stream.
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
     * Makes the same request as doLoadData. The page fetched follows the value of mPage as the
     * base presenter has set it before this call.
     */
    @Override
    protected Observable<List<OfficeBean>> doLoadMoreData(int page, int PageSize) {
        return DataManager.getInstance().getOfficeList(mPage, mPageSize)
                .map(new Function<OfficeContentBean, List<OfficeBean>>() {
                    @Override
                    public List<OfficeBean> apply(OfficeContentBean listServerResult) throws Exception {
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
    protected BaseQuickAdapter createAdapter(List<OfficeBean> data) {
        return new OfficeAdapter(data);
    }
}
