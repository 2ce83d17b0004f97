/*
 * Pairs the card screen with its presenter: the presenter fetches the doctor code and hands the
 * result back through setDoctorCode.
 */
package com.talnovan.health.doctor.feature.home.card;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

public interface MineCardContract {
    public interface Presenter extends IPresenter<View> {

        void getDoctorCode(long userId,int type);
    }

    public interface View extends BaseView {

        void setDoctorCode(DoctorCardBean bean);
    }
}
