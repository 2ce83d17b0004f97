/*
 * Loads the current user's favorited articles page by page for a list run by BaseListPresenter and
 * shown through ArticleAdapter. Both loads call findDoctorCmsFavoritList with the user id from
 * UserManager and the page and size the base class passes in. The rows of the ArticleContentBean
 * reply are unwrapped and delivered on the main thread. start also listens on RxBus for
 * RecipeEvent and redraws the rows already held, without fetching again.
 */
package com.talnovan.health.doctor.feature.mine.collect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.RecipeEvent;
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

public class ArticleFragmentPresenter extends BaseListPresenter<BaseListContract.View, ArticleBean> implements BaseListContract.Presenter<BaseListContract.View> {

    /**
     * Kept by createAdapter so the RxBus listener can redraw the list; it is null until the base
     * presenter builds the adapter.
     */
    ArticleAdapter adapter;


    @Override
    public void start() {
        super.start();
        // The subscription goes to addDisposable so the base presenter holds it along with its
        // other subscriptions.
        addDisposable(RxBus.getInstance().toObservable(RecipeEvent.class).subscribe(new Consumer<RecipeEvent>() {
            @Override
            public void accept(RecipeEvent recipeEvent) throws Exception {
                // An event can arrive before createAdapter has run, so a null adapter is skipped.
                // notifyDataSetChanged only rebinds the current rows.
                if (recipeEvent != null && adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        }));
    }

    @Override
    protected Observable<List<ArticleBean>> doLoadData(boolean isRefresh, int page, int pageSize) {
        return DataManager.getInstance().findDoctorCmsFavoritList(UserManager.getInstance().getUserId(),page,pageSize)
                .map(new Function<ArticleContentBean, List<ArticleBean>>() {
                    @Override
                    public List<ArticleBean> apply(ArticleContentBean listServerResult) throws Exception {
                        // A null reply becomes an empty list, because RxJava's map may not emit
                        // null.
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
     * Unlike doLoadData it takes the page from the PageSize-style arguments the base presenter
     * passes, with the same user id lookup and unwrapping.
     */
    @Override
    protected Observable<List<ArticleBean>> doLoadMoreData(int page, int PageSize) {
        return DataManager.getInstance().findDoctorCmsFavoritList(UserManager.getInstance().getUserId(),page,PageSize)
                .map(new Function<ArticleContentBean, List<ArticleBean>>() {
                    @Override
                    public List<ArticleBean> apply(ArticleContentBean listServerResult) throws Exception {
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
    protected BaseQuickAdapter createAdapter(List<ArticleBean> data) {
        adapter = new ArticleAdapter(data);
        return adapter;
    }
}
