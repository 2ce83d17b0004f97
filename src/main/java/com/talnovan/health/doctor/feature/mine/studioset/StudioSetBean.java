package com.talnovan.health.doctor.feature.mine.studioset;

/**
 * 工作室设置: the fee of a picture consultation (图文问诊).
 */
public class StudioSetBean {

    /**
     * The fee stays text as received, and nothing here parses it.
     */
    private String consult_cost;

    public String getConsult_cost() {
        return consult_cost;
    }
}
