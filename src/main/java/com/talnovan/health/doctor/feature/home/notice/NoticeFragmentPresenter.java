/*
 * Supplies pages of the logged-in user's notices to the base list presenter and rebuilds the list
 * whenever a NoticeEvent is posted. doLoadData and doLoadMoreData send the same request by user
 * id, page index and size, and deliver the unwrapped rows on the main thread. createAdapter
 * returns the NoticeAdapter that renders them. The event subscription starts in start, so a notice
 * published from the add screen reloads this list through the refresh path.
 */
package com.talnovan.health.doctor.feature.home.notice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.NoticeEvent;
import com.talnovan.health.doctor.data.model.NoticeContentBean;
import com.talnovan.health.doctor.data.model.NoticeItemBean;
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

public class NoticeFragmentPresenter extends BaseListPresenter<BaseListContract.View, NoticeItemBean> implements BaseListContract.Presenter<BaseListContract.View> {

    @Override
    public void start() {
        super.start();

        //广播
        addDisposable(RxBus.getInstance().toObservable(NoticeEvent.class).subscribe(new Consumer<NoticeEvent>() {
            @Override
            public void accept(NoticeEvent event) throws Exception {
                loadData(true);
            }
        }));
    }

    @Override
    protected Observable<List<NoticeItemBean>> doLoadData(boolean fromPullrefresh, int currentPageIndex, int pageSize) {

        // The user id is read when each request is built, not once, so each page uses the id held
        // by UserManager at that moment.
        return DataManager.getInstance().getDoctorNotice(UserManager.getInstance().getUserId(), currentPageIndex, pageSize)
                .map(new Function<NoticeContentBean, List<NoticeItemBean>>() {
                    @Override
                    public List<NoticeItemBean> apply(NoticeContentBean bean) throws Exception {
                        // A null response becomes an empty list; getRows is passed through as
                        // returned.
                        if (bean != null){
                            return bean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<NoticeItemBean>> doLoadMoreData(int currentPageIndex, int pageSize) {
        // Same request and mapping as doLoadData, called by the base list with the next page
        // index.
        return DataManager.getInstance().getDoctorNotice(UserManager.getInstance().getUserId(), currentPageIndex, pageSize)
                .map(new Function<NoticeContentBean, List<NoticeItemBean>>() {
                    @Override
                    public List<NoticeItemBean> apply(NoticeContentBean bean) throws Exception {
                        if (bean != null){
                           return bean.getRows();
                        }
                      return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<NoticeItemBean> data) {
        // Builds a new adapter on each call; NoticeAdapter.convert binds its rows.
        return new NoticeAdapter(data);
    }
}
