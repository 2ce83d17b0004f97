/*
 * Couples the detail screen to its presenter. The view asks for one record by id, and the
 * presenter returns the loaded record through setContent.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import com.talnovan.health.doctor.data.model.PrescriptionPictureBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

public interface PrescriptionPictureDetailContract {
    interface Presenter extends IPresenter<PrescriptionPictureDetailContract.View> {

        void findPrescriptionPhotoDatil(long id);
    }

    interface View extends BaseView {

        void setContent(PrescriptionPictureBean bean);
    }
}
