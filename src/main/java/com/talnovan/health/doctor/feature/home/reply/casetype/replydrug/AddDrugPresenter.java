/*
 * Loads data for the add-drug screen from DataManager and hands it to the attached
 * AddDrugContract.View: a drug search by query string, and the list of common prescriptions for
 * the current user. Each request runs on the io scheduler and delivers on the Android main thread.
 * Each request is registered with addDisposable. Failures are shown as a toast rather than passed
 * to the view.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.DrugBean;
import com.talnovan.health.doctor.data.model.RecipeBean;
import com.talnovan.health.doctor.data.model.RecipeContentBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddDrugPresenter extends BasePresenter<AddDrugContract.View> implements AddDrugContract.Presenter {
    /**
     * Adds no setup of its own; all start behaviour comes from BasePresenter.
     */
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void findDrugList(String query) {
        // The result list goes to setDrugs unchanged, so an empty list from the server is passed
        // on as is and it is up to the view how to show no matches.
        addDisposable(DataManager.getInstance().findDrugList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DrugBean>>() {
                    @Override
                    public void accept(List<DrugBean> data) throws Exception {
                        // The view may have detached while the request was in flight, so each
                        // callback checks isViewAttached before touching it.
                        if (isViewAttached()) {
                            getView().setDrugs(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()){
                            // AppException.getExceptionMessage turns the throwable into the text
                            // shown to the user; nothing on the view is changed when the search
                            // fails.
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));

    }

    @Override
    public void findCommonprescriptionList(long userId) {
        // Unlike the callbacks, this call does not check isViewAttached, so the method must only
        // be called while a view is attached.
        getView().showDialog();
        // The query uses the user id held by UserManager, with 0 passed for both remaining
        // arguments.
        addDisposable(DataManager.getInstance().findCommonprescriptionList(UserManager.getInstance().getUserId(), 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<RecipeContentBean, List<RecipeBean>>() {
                    @Override
                    public List<RecipeBean> apply(RecipeContentBean recipeContentBean) throws Exception {
                        if (recipeContentBean != null) {
                            return recipeContentBean.getRows();
                        }
                        return null;
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                })
                .subscribe(new Consumer<List<RecipeBean>>() {
                               @Override
                               public void accept(List<RecipeBean> data) throws Exception {
                                   if (isViewAttached()) {
                                       getView().setRecipe(data);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                                }
                            }
                        }));


    }
}
