/*
 * Pairs the add-notice screen with its presenter: the presenter publishes a notice, and the view
 * is told on success.
 */
package com.talnovan.health.doctor.feature.home.notice;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

public interface NoticeAddContract {
    interface Presenter extends IPresenter<View> {
        void doctorReleaseNotice(long doctorId, String name, String content);
    }

    interface View extends BaseView {

        void doctorReleaseNoticeOk();

    }
}
