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

import java.util.List;

/**
 * Lists content published by the current user.
 */
public class PublishFragmentPresenter extends BaseListPresenter<BaseListContract.View, PublishItemBean> implements BaseListContract.Presenter<BaseListContract.View> {

    /**
     * Neither load method uses the page number or its third argument. Each call requests the
     * user's whole list again.
     */
    @Override
    protected Observable<List<PublishItemBean>> doLoadData(boolean firstLoad, int pageNum, int mStatus) {
        return DataManager.getInstance().getMyPublishContentList(UserManager.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<PublishItemBean>> doLoadMoreData(int pageNum, int mStatus) {
        return DataManager.getInstance().getMyPublishContentList(UserManager.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    protected BaseQuickAdapter createAdapter(List<PublishItemBean> list) {
        return new PublishAdapter(list);
    }
}
