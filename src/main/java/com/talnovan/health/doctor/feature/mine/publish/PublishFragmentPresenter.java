/*
 * Supplies the list of content published by the current user, looked up by UserManager's user id,
 * and the PublishAdapter that shows it. The request runs on the io scheduler and delivers on the
 * main thread. Page number and size are never sent.
 */
package com.talnovan.health.doctor.feature.mine.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.PublishItemBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PublishFragmentPresenter extends BaseListPresenter<BaseListContract.View, PublishItemBean> implements BaseListContract.Presenter<BaseListContract.View> {

    /**
     * The request takes no page: the first load brings the user's whole list, so a load-more has
     * nothing to add.
     */
    @Override
    protected Observable<List<PublishItemBean>> doLoadData(boolean firstLoad, int pageNum, int pageSize) {
        // The user id is read when each load starts, so it reflects whichever user is signed in at
        // that moment.
        return DataManager.getInstance().getMyPublishContentList(UserManager.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<PublishItemBean>> doLoadMoreData(int pageNum, int pageSize) {
        // Emits one empty list at once and makes no network request.
        return Observable.just(new ArrayList<>());
    }


    @Override
    protected BaseQuickAdapter createAdapter(List<PublishItemBean> list) {
        // Rows are bound by PublishAdapter from the list the base presenter supplies.
        return new PublishAdapter(list);
    }
}
