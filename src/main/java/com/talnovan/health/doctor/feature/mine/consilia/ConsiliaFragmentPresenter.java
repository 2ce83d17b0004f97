/*
 * Supplies pages of the current doctor's case records to a list, filtered by a keyword, and shows
 * them with ConsiliaAdapter. start listens on RxBus for ConsiliaEvent and reloads from scratch on
 * type 1, which ConsiliaAddActivity posts after a save. Refresh and load-more both call
 * getDoctorConsilia with the stored keywords and reduce each response to its rows, with results
 * delivered on the main thread. BaseListPresenter supplies the page and size.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.ConsiliaEvent;
import com.talnovan.health.doctor.data.model.ConsiliaBean;
import com.talnovan.health.doctor.data.model.ConsiliaContentBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;
import com.cyrenex.library.common.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ConsiliaFragmentPresenter extends BaseListPresenter<BaseListContract.View, ConsiliaBean> implements BaseListContract.Presenter<BaseListContract.View> {

    @Override
    public void start() {
        super.start();
        // The subscription joins the presenter's disposables. Null events and any type other than
        // 1 are ignored.
        addDisposable(RxBus.getInstance().toObservable(ConsiliaEvent.class)
                .subscribe(new Consumer<ConsiliaEvent>() {
                    @Override
                    public void accept(ConsiliaEvent o) throws Exception {
                        if (o != null && 1 == o.getType()) {
                            loadData(true);
                        }
                    }
                }));
    }

    /**
     * An empty string is sent until loadKeyWordsSearch sets it. Later load-more requests reuse the
     * same value.
     */
    String keywords = "";

    /**
     * The keywords are stored before loadData(true), so the refresh and every following page use
     * the new filter.
     */
    public void loadKeyWordsSearch(String keywords) {
        this.keywords = keywords;
        loadData(true);
    }

    @Override
    protected Observable<List<ConsiliaBean>> doLoadData(boolean isManualRefresh, int page, int size) {
        return DataManager.getInstance().getDoctorConsilia(UserManager.getInstance().getUserId(), keywords, page, size)
                .map(new Function<ConsiliaContentBean, List<ConsiliaBean>>() {
                    @Override
                    public List<ConsiliaBean> apply(ConsiliaContentBean bean) throws Exception {
                        // A null response becomes an empty list, so the list receives no rows
                        // instead of a null.
                        if (bean != null) {
                            return bean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<ConsiliaBean>> doLoadMoreData(int page, int size) {
        return DataManager.getInstance().getDoctorConsilia(UserManager.getInstance().getUserId(), keywords, page, size)
                .map(new Function<ConsiliaContentBean, List<ConsiliaBean>>() {
                    @Override
                    public List<ConsiliaBean> apply(ConsiliaContentBean bean) throws Exception {
                        if (bean != null) {
                            return bean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<ConsiliaBean> list) {
        return new ConsiliaAdapter(list);
    }

}
