package com.talnovan.health.doctor.data.model;

/**
 * 医院; the chosen one travels on RxBus to the qualification screen.
 */
public class HospitalBean {

    /**
     * Neither field has a setter; both are read only after filling.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
