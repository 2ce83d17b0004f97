/*
 * Loads the "greatDoctor" CMS list page by page and shows it through a SpeakAdapter. Both load
 * paths fetch a SpeakContentBean, take its rows, and run the request on the IO scheduler before
 * delivering on the main thread. createAdapter keeps the adapter it builds in a field so that
 * otherLoad, which reports a hit for one item by id, can redraw the list once the server answers
 * ok. otherLoad therefore relies on createAdapter having run first.
 */
package com.talnovan.health.doctor.feature.speak.speak;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.SpeakBean;
import com.talnovan.health.doctor.data.model.SpeakContentBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpeakFragmentPresenter extends BaseListPresenter<SpeakView, SpeakBean> implements BaseListContract.Presenter<SpeakView> {
    /**
     * Set only by createAdapter and null until that call.
     */
    SpeakAdapter adapter;

    @Override
    protected Observable<List<SpeakBean>> doLoadData(boolean pullToRefresh,int page, int pageSize) {
        return DataManager.getInstance()
                .findCmsList("greatDoctor", page, pageSize)
                .map(new Function<SpeakContentBean, List<SpeakBean>>() {
                    @Override
                    public List<SpeakBean> apply(SpeakContentBean bean) throws Exception {
                        // A null bean yields an empty list rather than rows.
                        if (bean != null){
                            return bean.getRows();
                        } else {
                            return new ArrayList<>();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<SpeakBean>> doLoadMoreData(int page,int pageSize) {
        return DataManager.getInstance()
                .findCmsList("greatDoctor", page, pageSize)
                .map(new Function<SpeakContentBean, List<SpeakBean>>() {
                    @Override
                    public List<SpeakBean> apply(SpeakContentBean bean) throws Exception {
                        if (bean != null){
                            return bean.getRows();
                        } else {
                            return new ArrayList<>();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<SpeakBean> list) {
        adapter = new SpeakAdapter(list);
        return adapter;
    }

    @Override
    public void otherLoad(long id) {
        addDisposable(DataManager.getInstance().cmsHitSum(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData responseData) throws Exception {
                        // The view must still be attached and the reply must report ok before the
                        // list is redrawn; a refused hit count leaves the list as it is.
                        if (isViewAttached() && responseData != null) {
                            if (responseData.isok()){
                                // notifyDataSetChanged rebinds the rows from the data already
                                // held; it does not itself change any item's hit value.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
