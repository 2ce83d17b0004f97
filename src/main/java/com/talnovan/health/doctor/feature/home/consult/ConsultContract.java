/*
 * Pairs the consult screen with its presenter; the presenter declares nothing of its own, and the
 * view only receives per-page totals through updateTitle.
 */
package com.talnovan.health.doctor.feature.home.consult;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

public interface ConsultContract {
   public interface Presenter extends IPresenter<View> {
   }

    public interface View extends BaseView {

        void updateTitle(ConsultTotalEvent event);
    }
}
