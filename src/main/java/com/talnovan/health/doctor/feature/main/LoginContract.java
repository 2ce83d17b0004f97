/*
 * Declares the login screen's view callbacks and presenter operations: requesting a code by phone,
 * logging in by code or by password, verifying a code and resetting a password.
 */
package com.talnovan.health.doctor.feature.main;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.model.User;

public interface LoginContract {

    interface View extends BaseView {

        /**
         * LoginPresenter calls this only when the code request returns response code 0.
         */
        void getMobileCodeOk();

        void loginOk(User user);

        /**
         * Receives back the same code string that was passed to mobileCodeVerify.
         */
        void codeVerifyOk(String code);

        void finishAll();

    }

    interface Presenter extends IPresenter<View> {

        /**
         * 获取验证码
         */
        void getMobileCode(String mobile);

        /**
         * 登录
         */
        void login(String phone, String code);

        /**
         * 登录
         */
        void passwordLogin(String phone, String password);

        /**
         * 验证码验证
         */
        void mobileCodeVerify(String phone, String code);

        /**
         * 重置密码
         */
        void resetPassword(String phone, String code, String password);

    }
}
