package com.talnovan.health.doctor.feature.home.reply.picture;

import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The upload and the create call are two steps; the view starts the second one from setLoadUrl.
 */
public interface AddPrescriptionPictureContract {
    interface View extends BaseView {
        void setPatient(PatientItemBean patientItemBean);

        /**
         * Called with the stored path of the uploaded photo.
         */
        void setLoadUrl(UpLoadBean item);

        /**
         * Called only after the server accepts the photo prescription.
         */
        void submitOk();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Success goes to setLoadUrl; failure only shows a toast.
         */
        void uploadFile(MultipartBody.Part part);

        /**
         * The map is sent exactly as the view built it.
         */
        void createPrescriptionPhoto(Map<String, Object> map);
    }
}
