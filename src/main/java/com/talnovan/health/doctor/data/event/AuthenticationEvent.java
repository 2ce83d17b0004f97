/*
 * Immutable event carrying one int, the doctor's current authentication status, to subscribers.
 */
package com.talnovan.health.doctor.data.event;

/**
 * 未认证时发出, status 为医生当前的认证状态
 */
public class AuthenticationEvent {

    private int status;

    public AuthenticationEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
