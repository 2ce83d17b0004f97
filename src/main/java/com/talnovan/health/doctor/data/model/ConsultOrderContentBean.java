package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of ConsultOrderBean rows.
 */
public class ConsultOrderContentBean {

    /**
     * Not initialised here, so it is null unless filled in.
     */
    private List<ConsultOrderBean> rows;

    public List<ConsultOrderBean> getRows() {
        return rows;
    }
}
