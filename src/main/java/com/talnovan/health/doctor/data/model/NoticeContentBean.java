package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of NoticeItemBean rows.
 */
public class NoticeContentBean {

    /**
     * Not initialised here, so it is null unless filled in.
     */
    private List<NoticeItemBean> rows;

    public List<NoticeItemBean> getRows() {
        return rows;
    }
}
