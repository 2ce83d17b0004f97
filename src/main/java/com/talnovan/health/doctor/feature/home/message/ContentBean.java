/*
 * Read-only holder for the parsed content of a type 3 message: the patient's name, gender, age and
 * ids, plus a description and remarks. It has getters only.
 */
package com.talnovan.health.doctor.feature.home.message;

/**
 * 设置随访提醒消息（type 3）content 中的 JSON
 */
public class ContentBean {

    private String desc;
    private String remarks;
    private String patient_name;
    private String gender;
    private String age;
    private long patient_id;
    private long im_id;

    public String getDesc() {
        return desc;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public long getIm_id() {
        return im_id;
    }
}
