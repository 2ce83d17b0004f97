/*
 * Wrapper for one page of messages, held in the rows list.
 */
package com.talnovan.health.doctor.feature.home.message;

import java.util.List;

public class MessageContentBean {

    private List<MessageBean> rows;

    public List<MessageBean> getRows() {
        return rows;
    }
}
