package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of HospitalBean rows.
 */
public class HospitalContentBean {

    /**
     * Not initialised here, so it is null unless filled in.
     */
    private List<HospitalBean> rows;

    public List<HospitalBean> getRows() {
        return rows;
    }
}
