/*
 * Listens on RxBus for the list totals posted by the consultation list presenters and hands each
 * one to the view to update the tab titles.
 */
package com.talnovan.health.doctor.feature.home.consult;

import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.common.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ConsultPresenter extends BasePresenter<ConsultContract.View> implements ConsultContract.Presenter {

    @Override
    public void start() {
        super.start();
        // 各列表加载后发出的总数，更新标签
        addDisposable(RxBus.getInstance().toObservable(ConsultTotalEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Totals can arrive after the view is detached; they are dropped then.
                    if (isViewAttached()) {
                        getView().updateTitle(event);
                    }
                }));
    }
}
