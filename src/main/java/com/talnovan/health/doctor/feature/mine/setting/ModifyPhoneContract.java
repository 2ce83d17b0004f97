/*
 * Declares the two sides of the change-phone screen: what the view does after a successful update,
 * and the two requests the presenter must make.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.Map;

public interface ModifyPhoneContract {
    interface View extends BaseView{
        /**
         * The presenter calls this only when the update response reports success.
         */
        void codeVerifyOk();
    }

    interface Presenter extends IPresenter<View>{
        void getMobileCode(String mobile);

        /**
         * The map carries the "id", "mobile" and "code" entries built by the activity.
         */
        void updateMobile(Map<String, Object> map);
    }
}
