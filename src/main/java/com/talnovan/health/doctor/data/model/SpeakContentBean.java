package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of SpeakBean rows.
 */
public class SpeakContentBean {

    /**
     * Not initialised here, so it is null unless filled in.
     */
    private List<SpeakBean> rows;

    public List<SpeakBean> getRows() {
        return rows;
    }
}
