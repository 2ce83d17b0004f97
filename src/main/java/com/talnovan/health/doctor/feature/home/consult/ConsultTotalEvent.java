/*
 * Immutable RxBus message that pairs a consultation list type with that list's total count.
 */
package com.talnovan.health.doctor.feature.home.consult;

/**
 * 咨询列表总数：type 1 新患者，2 咨询中，3 已完结
 */
public class ConsultTotalEvent {

    private int type;
    private long total;

    public ConsultTotalEvent(int type, long total) {
        this.type = type;
        this.total = total;
    }

    public int getType() {
        return type;
    }

    public long getTotal() {
        return total;
    }
}
