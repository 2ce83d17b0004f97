/*
 * Presenter for the mine tab: once start() runs, it listens on RxBus for User objects and hands
 * each one, on the Android main thread, to the view's loginEvent.
 */
package com.talnovan.health.doctor.feature.mine;

import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.model.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class MineFragmentPresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Override
    public void start() {
        super.start();
        // Every User posted on RxBus redraws the profile area, as on the work room tab.
        addDisposable(RxBus.getInstance().toObservable(User.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // A User can be posted while no view is attached; the event is then
                        // dropped rather than sent to a missing view.
                        if (isViewAttached())
                            getView().loginEvent(user);
                    }
                }));
    }
}
