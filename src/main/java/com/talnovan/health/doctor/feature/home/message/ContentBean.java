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

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
    }

    public long getIm_id() {
        return im_id;
    }

    public void setIm_id(long im_id) {
        this.im_id = im_id;
    }
}
