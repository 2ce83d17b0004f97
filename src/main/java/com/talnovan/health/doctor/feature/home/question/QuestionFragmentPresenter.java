/*
 * Loads the full common-question list from DataManager in one request, supplies the
 * QuestionAdapter, and reloads the list whenever a NoticeEvent is posted on RxBus after start.
 */
package com.talnovan.health.doctor.feature.home.question;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.event.NoticeEvent;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;
import com.cyrenex.library.common.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragmentPresenter extends BaseListPresenter<BaseListContract.View, QuestionBean>
        implements BaseListContract.Presenter<BaseListContract.View> {
    @Override
    public void start() {
        super.start();
        // Each NoticeEvent triggers a refresh load from the first page. The subscription is passed
        // to addDisposable so that the base presenter can dispose it along with its other work.
        Disposable subscribe = RxBus.getInstance()
                .toObservable(NoticeEvent.class)
                .subscribe(new Consumer<NoticeEvent>() {
                    @Override
                    public void accept(NoticeEvent event) throws Exception {
                        loadData(true);
                    }
                });
        addDisposable(subscribe);
    }

    @Override
    protected Observable<List<QuestionBean>> doLoadData(boolean pullToRefresh, int page, int pageSize) {
        // The page arguments go unused, so every refresh fetches the whole list again.
        return DataManager.getInstance().getCommonProblem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<QuestionBean>> doLoadMoreData(int page, int pageSize) {
        // The first load brought the whole question list, so a load-more has nothing to add.
        return Observable.just(new ArrayList<>());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<QuestionBean> list) {
        return new QuestionAdapter(list);
    }

}
