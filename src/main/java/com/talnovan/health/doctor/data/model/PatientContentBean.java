package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of PatientItemBean rows; total is the count of all matching rows.
 */
public class PatientContentBean {

    private List<PatientItemBean> rows;
    /**
     * total can exceed rows.size(), because it counts all matches, not just this page.
     */
    private int total;

    public List<PatientItemBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
