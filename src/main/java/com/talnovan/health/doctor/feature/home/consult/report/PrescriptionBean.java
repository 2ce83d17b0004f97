/*
 * Holds one prescription from a patient's record, with its drug list. CaseReportAdapter reads the
 * diagnosis, reasoning, advice, dose counts, creation time and drugs to render one row. Fields
 * keep their snake_case names, and the getters expose them as they stand.
 */
package com.talnovan.health.doctor.feature.home.consult.report;

import com.talnovan.health.doctor.data.model.DrugBean;

import java.util.List;

public class PrescriptionBean {

    private String type;
    private String diagnosis;
    private String dialectical_thinking;
    private String medical_advice;
    /**
     * totle_stick, day_stick and stick_count are kept as strings and placed verbatim into the
     * adapter's usage line, in that order.
     */
    private String totle_stick;
    private String stick_count;
    private String day_stick;
    private String create_type;
    private String pay_time;
    private int status;
    /**
     * The adapter formats this as a yyyy-MM-dd date for the row title.
     */
    private long created_at;

    /**
     * Each prescription's drugs feed a separate DrugAdapter in that row's nested grid.
     */
    private List<DrugBean> drugList;

    public String getStick_count() {
        return stick_count;
    }

    public void setStick_count(String stick_count) {
        this.stick_count = stick_count;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getCreate_type() {
        return create_type;
    }

    public void setCreate_type(String create_type) {
        this.create_type = create_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getTotle_stick() {
        return totle_stick;
    }

    public void setTotle_stick(String totle_stick) {
        this.totle_stick = totle_stick;
    }

    public String getDialectical_thinking() {
        return dialectical_thinking;
    }

    public void setDialectical_thinking(String dialectical_thinking) {
        this.dialectical_thinking = dialectical_thinking;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDay_stick() {
        return day_stick;
    }

    public void setDay_stick(String day_stick) {
        this.day_stick = day_stick;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getMedical_advice() {
        return medical_advice;
    }

    public void setMedical_advice(String medical_advice) {
        this.medical_advice = medical_advice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    public List<DrugBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugBean> drugList) {
        this.drugList = drugList;
    }

}
