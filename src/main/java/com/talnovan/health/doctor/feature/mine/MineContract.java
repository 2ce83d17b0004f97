/*
 * Pairs a view that redraws itself for a given User through loginEvent with a presenter that adds
 * nothing beyond IPresenter.
 */
package com.talnovan.health.doctor.feature.mine;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.model.User;

public interface MineContract {
    interface View extends BaseView {
        void loginEvent(User user);
    }

    interface Presenter extends IPresenter<MineContract.View> {

    }
}
