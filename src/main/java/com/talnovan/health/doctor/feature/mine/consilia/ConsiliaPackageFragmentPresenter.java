/*
 * Loads article lists page by page for a list screen through the shared BaseListPresenter. Each
 * page is fetched from the DataManager singleton, and the results are wrapped in a
 * ConsiliaPackageAdapter.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.ArticleBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConsiliaPackageFragmentPresenter extends BaseListPresenter<BaseListContract.View, ArticleBean>
        implements BaseListContract.Presenter<BaseListContract.View> {


    /**
     * The isRefresh flag is not used, so a refresh and a first load send the same queryArticle
     * request. The network call runs on the io scheduler and results arrive on the main thread,
     * where the list can update its views.
     */
    @Override
    protected Observable<List<ArticleBean>> doLoadData(boolean isRefresh, int page, int pageSize) {
        return DataManager.getInstance()
                .queryArticle(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<ArticleBean>> doLoadMoreData(int page, int pageSize) {
        return DataManager.getInstance()
                .queryArticle(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<ArticleBean> list) {
        return new ConsiliaPackageAdapter(list);
    }
}
