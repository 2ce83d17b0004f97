package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of VisitItemBean rows.
 */
public class VisitContentBean {

    /**
     * Not initialised here, so it is null unless filled in.
     */
    private List<VisitItemBean> rows;

    public List<VisitItemBean> getRows() {
        return rows;
    }
}
