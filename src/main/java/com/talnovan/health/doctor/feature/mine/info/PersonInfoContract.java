/*
 * Defines the calls between the personal-info screen and its presenter. The view asks the
 * presenter to fetch, upload or save, and the presenter answers through the three view callbacks.
 */
package com.talnovan.health.doctor.feature.mine.info;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.model.User;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * description:  个人信息
 */
public interface PersonInfoContract {

    interface Presenter extends IPresenter<PersonInfoContract.View> {

        void uploadFile(MultipartBody.Part part);            // 上传头像
        void doctorInfoEdit(Map<String, Object> params);     // 添加/保存信息
        /**
         * The activity passes the current user id taken from UserManager.
         */
        void getDoctorInfo(long id);                         // 获取信息

    }

    interface View extends BaseView {

        void saveDoctorInfo(User user);           // 返回数据
        void setLoadUrl(String path);             // 上传图片回调
        void perfectOk();                         // 添加完成

    }
}
