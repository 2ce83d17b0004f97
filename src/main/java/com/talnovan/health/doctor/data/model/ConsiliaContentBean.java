package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of ConsiliaBean rows.
 */
public class ConsiliaContentBean {

    /**
     * Not initialised here, so it is null unless filled in.
     */
    private List<ConsiliaBean> rows;

    public List<ConsiliaBean> getRows() {
        return rows;
    }
}
