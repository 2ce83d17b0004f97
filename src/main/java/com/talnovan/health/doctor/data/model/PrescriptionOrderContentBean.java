/*
 * One page of prescription orders; rows has no initializer, so it stays null until deserialization
 * fills it.
 */
package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of PrescriptionOrderBean rows.
 */
public class PrescriptionOrderContentBean {

    private List<PrescriptionOrderBean> rows;

    public List<PrescriptionOrderBean> getRows() {
        return rows;
    }
}
