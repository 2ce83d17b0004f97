package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of BookBean rows.
 */
public class BookContentBean {

    /**
     * Not initialised here, so it is null unless filled in.
     */
    private List<BookBean> rows;

    public List<BookBean> getRows() {
        return rows;
    }
}
