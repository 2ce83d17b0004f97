/*
 * One page of prescription pictures; rows has no initializer, so it stays null until
 * deserialization fills it.
 */
package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of PrescriptionPictureBean rows.
 */
public class PrescriptionPictureContentBean {

    private List<PrescriptionPictureBean> rows;

    public List<PrescriptionPictureBean> getRows() {
        return rows;
    }
}
