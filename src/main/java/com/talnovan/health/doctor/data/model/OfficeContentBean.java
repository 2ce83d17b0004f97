package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of OfficeBean rows.
 */
public class OfficeContentBean {

    /**
     * Not initialised here, so it is null unless filled in.
     */
    private List<OfficeBean> rows;

    public List<OfficeBean> getRows() {
        return rows;
    }
}
