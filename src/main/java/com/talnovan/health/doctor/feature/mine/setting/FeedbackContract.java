/*
 * Pairs the feedback screen with its presenter: the presenter uploads files and sends the form,
 * and reports each uploaded path and a successful submit back to the view.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.Map;

import okhttp3.MultipartBody;

public interface FeedbackContract {
    interface View extends BaseView {
        void setLoadUrl(UpLoadBean item);
        void feedbackOk();
    }

    interface Presenter extends IPresenter<View> {
        void uploadFile(int position, MultipartBody.Part part);
        void createFacebook(Map<String,Object> map);
    }
}
