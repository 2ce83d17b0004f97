/*
 * Contract between WorkRoomSetActivity and WorkRoomSetPresenter: the presenter loads a doctor's
 * studio settings into setStudioSet and saves a field map, reporting success through saveOk.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import com.talnovan.health.doctor.feature.mine.studioset.StudioSetBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.Map;

public interface WorkRoomSetContract {
    interface View extends BaseView {
        void setStudioSet(StudioSetBean bean);

        /**
         * Called only after the server accepts the settings.
         */
        void saveOk();
    }

    interface Presenter extends IPresenter<View> {
        void getDoctorStudioSet(long doctorId);

        void doctorStudioSet(Map<String, Object> map);
    }
}
