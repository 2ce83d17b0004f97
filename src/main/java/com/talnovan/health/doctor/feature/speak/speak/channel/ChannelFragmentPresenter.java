/*
 * Feeds paged article data to a list view: first loads and later pages both call queryArticle with
 * the page and page size they are given, run the request on the IO scheduler and deliver on the
 * main thread. The rows are drawn by the ChannelAdapter that createAdapter returns.
 */
package com.talnovan.health.doctor.feature.speak.speak.channel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.ArticleBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChannelFragmentPresenter extends BaseListPresenter<BaseListContract.View, ArticleBean> implements BaseListContract.Presenter<BaseListContract.View> {

    @Override
    protected Observable<List<ArticleBean>> doLoadData(boolean pullToRefresh,int page,int pageSize) {
        return DataManager.getInstance()
                .queryArticle(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<ArticleBean>> doLoadMoreData(int page,int pageSize) {
        return DataManager.getInstance()
                .queryArticle(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    protected BaseQuickAdapter createAdapter(List<ArticleBean> list) {
        return new ChannelAdapter(list);
    }

}
