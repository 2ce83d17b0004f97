/*
 * Immutable event carrying a single int type for subscribers to switch on.
 */
package com.talnovan.health.doctor.data.event;

/**
 * 病历变化时发出, type 1 = 已保存
 */
public class ConsiliaEvent {

    private int type;

    public ConsiliaEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
