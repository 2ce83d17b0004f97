/*
 * Read-only holder filled from a response; code has no setter.
 */
package com.talnovan.health.doctor.feature.home.card;

/**
 * 医生名片，code 为二维码内容
 */
public class DoctorCardBean {

    private String code;

    public String getCode() {
        return code;
    }
}
