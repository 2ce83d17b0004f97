/*
 * Pairs the notice-detail screen, which receives a loaded MessageBean, with a presenter that loads
 * one by its numeric id.
 */
package com.talnovan.health.doctor.feature.home.message;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

public interface MessageDetailContract {

    interface View extends BaseView{
        void setDoctorSystemNaticeDetail(MessageBean bean);
    }

    interface Presenter extends IPresenter<MessageDetailContract.View> {
        void getDoctorSystemNaticeDetail(long id);
    }

}
