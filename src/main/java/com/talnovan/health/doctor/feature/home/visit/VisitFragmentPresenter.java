/*
 * Supplies the follow-up list and the immediate follow-up action. The first load and each later
 * page ask DataManager for the current user's follow-ups by page and pageSize, turn the response
 * into its rows, fetch on the io scheduler and deliver on the main thread. createAdapter wraps the
 * base list's data in a VisitAdapter. otherLoad shows a dialog, posts the follow-up request, hides
 * the dialog when the request ends, calls the view's otherLoadOK only on an ok response and shows
 * the error text as a toast on failure. The request subscription is handed to addDisposable.
 */
package com.talnovan.health.doctor.feature.home.visit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.VisitContentBean;
import com.talnovan.health.doctor.data.model.VisitItemBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VisitFragmentPresenter extends BaseListPresenter<BaseListContract.View, VisitItemBean>
        implements BaseListContract.Presenter<BaseListContract.View> {


    /**
     * Holds the adapter built in createAdapter.
     */
    VisitAdapter adapter;
    @Override
    protected Observable<List<VisitItemBean>> doLoadData(boolean firstLoad, final int page, int pageSize) {

        // The page number and page size are passed through as given; the request is keyed by the
        // current user id.
        return DataManager.getInstance().getFollowUpList(UserManager.getInstance().getUserId(), page, pageSize)
                .map(new Function<VisitContentBean, List<VisitItemBean>>() {
                    @Override
                    public List<VisitItemBean> apply(VisitContentBean visitContentBean) throws Exception {
                        // A null body or null rows become an empty list so the list shows no rows
                        // instead of failing.
                        if (visitContentBean != null && visitContentBean.getRows() != null) {
                            return visitContentBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<VisitItemBean>> doLoadMoreData(int page, int pageSize) {
        // Same request and mapping as doLoadData, so later pages are fetched just like the first
        // and differ only in the page passed in.
        return DataManager.getInstance().getFollowUpList(UserManager.getInstance().getUserId(), page, pageSize)
                .map(new Function<VisitContentBean, List<VisitItemBean>>() {
                    @Override
                    public List<VisitItemBean> apply(VisitContentBean visitContentBean) throws Exception {
                        if (visitContentBean != null && visitContentBean.getRows() != null) {
                            return visitContentBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<VisitItemBean> mDatas) {
        // The adapter wraps the data list the base presenter passes in, so rows follow that list.
        adapter = new VisitAdapter(mDatas);
        return adapter;
    }

    @Override
    public void otherLoad(Map<String, Object> map) {
        // The dialog is shown before subscribing; doFinally hides it whether the request succeeds,
        // fails or is disposed.
        getView().showDialog();
        final Disposable disposable = DataManager.getInstance().immediatelyFollowUp(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The view may be gone by the time the network call ends, so every
                        // callback checks that it is still attached.
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                })
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData responseData) throws Exception {
                        if (isViewAttached()) {
                            // A null response or one that is not ok does nothing further: no chat
                            // screen opens and no toast appears, only the dialog closes.
                            if (responseData != null && responseData.isok()) {
                                getView().otherLoadOK();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            // Failures are shown as a toast built from the exception's message.
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                });
        // The subscription is handed to the base presenter through addDisposable.
        addDisposable(disposable);
    }
}
