/*
 * Loads dictionary entries of one kind, chosen by the name given at construction, for a list run
 * by BaseListPresenter and shown through JobAdapter. The first load fetches the whole list in one
 * call off the main thread, and load-more always yields an empty list.
 */
package com.talnovan.health.doctor.feature.mine.check.job;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DictionariesFragmentPresenter extends BaseListPresenter<BaseListContract.View, DictionariesBean> implements BaseListContract.Presenter<BaseListContract.View> {

    private String name;

    @Override
    public void start() {
        super.start();
    }

    public DictionariesFragmentPresenter(String name) {
        this.name = name;
    }

    /**
     * The page and PageSize arguments are ignored because queryDictionariesList takes only the
     * name. Its reply is already a list, so no unwrapping step is needed before the thread switch.
     */
    @Override
    protected Observable<List<DictionariesBean>> doLoadData(boolean isRefresh, int page, int PageSize) {
        return DataManager.getInstance().queryDictionariesList(name)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<DictionariesBean>> doLoadMoreData(int page, int PageSize) {
        // The first load brought every entry, so a load-more has nothing to add.
        return Observable.just(new ArrayList<>());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<DictionariesBean> data) {
        return new JobAdapter(data);
    }
}
