/*
 * Loads the current user's saved common prescriptions page by page, shows them in a RecipeAdapter
 * and handles deleting one. start subscribes to RecipeEvent on RxBus and copies its status into
 * the adapter, so delete icons appear or hide together. A tap on a delete icon asks for
 * confirmation; otherLoad then sends the delete request behind a progress dialog and reloads from
 * the first page when the server reports success. The adapter field is set only when createAdapter
 * runs, so events that arrive earlier change nothing.
 */
package com.talnovan.health.doctor.feature.mine.recipe;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.RecipeEvent;
import com.talnovan.health.doctor.data.model.RecipeBean;
import com.talnovan.health.doctor.data.model.RecipeContentBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecipeFragmentPresenter extends BaseListPresenter<BaseListContract.View, RecipeBean> implements BaseListContract.Presenter<BaseListContract.View>, BaseQuickAdapter.OnItemChildClickListener{
    @Override
    protected BaseQuickAdapter createAdapter(List<RecipeBean> list) {
        // Kept in a field so the RxBus subscriber in start can change its status flag later.
        adapter = new RecipeAdapter(list);
        // The presenter itself receives delete-icon taps from the adapter.
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    /**
     * Null until createAdapter has run.
     */
    RecipeAdapter adapter;

    @Override
    public void start() {
        super.start();
        // The subscription is registered through addDisposable together with the presenter's other
        // subscriptions; events are received only after start has run.
        addDisposable(RxBus.getInstance().toObservable(RecipeEvent.class).subscribe(new Consumer<RecipeEvent>() {
            @Override
            public void accept(RecipeEvent event) throws Exception {

                if (event != null) {
                    // Events that arrive before the adapter exists are dropped rather than stored,
                    // so the rows start with the adapter's default status.
                    if (adapter != null) {

                        adapter.setStatus(event.getStatus());
                        // A full refresh is needed because the flag is read only when each row is
                        // bound.
                        adapter.notifyDataSetChanged();

                    }
                }


            }
        }));
    }

    @Override
    protected Observable<List<RecipeBean>> doLoadData(boolean firstLoad, int pageNum, int pageSize) {
        // firstLoad is not used; the page number and size from the base presenter are sent as
        // given, and a null response becomes an empty list.
        return DataManager.getInstance().findCommonprescriptionList(UserManager.getInstance().getUserId(), pageNum, pageSize)
                .map(new Function<RecipeContentBean, List<RecipeBean>>() {
                    @Override
                    public List<RecipeBean> apply(RecipeContentBean responseBean) throws Exception {
                        if (responseBean != null) {
                            return responseBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<RecipeBean>> doLoadMoreData(int pageNum, int pageSize) {
        // Same request and unwrapping as doLoadData, so a change to one must be copied to the
        // other.
        return DataManager.getInstance().findCommonprescriptionList(UserManager.getInstance().getUserId(), pageNum, pageSize)
                .map(new Function<RecipeContentBean, List<RecipeBean>>() {
                    @Override
                    public List<RecipeBean> apply(RecipeContentBean responseBean) throws Exception {
                        if (responseBean != null) {
                            return responseBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Declared final so the dialog's button listener can read it after this method returns.
        final RecipeBean bean = (RecipeBean) adapter.getItem(position);
        if (bean != null) {
            if (R.id.iv_delete== view.getId()){
                // Not cancelable, so the dialog closes only through one of its two buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(getView().provideContext());
                builder.setTitle("提示");
                builder.setCancelable(false);
                builder.setMessage("确定要删除此常方？");

                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {


                                // The recipe's id is passed as otherLoad's argument; the delete
                                // happens only after this confirmation.
                                otherLoad(bean.getId());
                            }
                        });

                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            // Cancel does nothing beyond the dialog's own dismissal.
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        });
                builder.create().show();

            }
        }
    }


    @Override
    public void otherLoad(long drugId) {
        // The progress dialog opens before the request, and doFinally closes it after either
        // success or error.
        getView().showDialog();
        addDisposable(DataManager.getInstance().deleteCommonprescription(drugId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The view may have gone while the request ran, so every call on it is
                        // guarded.
                        if (isViewAttached()) getView().cancelDialog();
                    }
                }).subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData responseData) throws Exception {
                        if (isViewAttached()) {

                            if (responseData != null) {
                                // Only a successful response reloads the list; a failed one still
                                // shows its message.
                                if (responseData.isok()) {

                                    // Loading from the first page again removes the deleted row
                                    // from the list.
                                    loadData(true);
                                }
                                // The server's message is shown for both success and failure.
                                ToastUtil.showToast(responseData.getMessage());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors are turned into text by AppException and shown
                        // only while the view is attached.
                        if (isViewAttached())
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

}
