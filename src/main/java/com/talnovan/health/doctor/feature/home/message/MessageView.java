/*
 * Callbacks the message presenter uses to report read, delete, follow-up and edit-mode changes to
 * its screen.
 */
package com.talnovan.health.doctor.feature.home.message;

import com.cyrenex.library.base.BaseListContract;

public interface  MessageView extends BaseListContract.View {


    void readOk();

    void deleteMessage(String message);

    void setVisitOk(long id);

    /**
     * 改变状态
     */
    void editStatus(int type);
}
