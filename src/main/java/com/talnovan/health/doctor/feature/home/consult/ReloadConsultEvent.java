package com.talnovan.health.doctor.feature.home.consult;

/**
 * 咨询处理状态改变，刷新咨询列表
 */
public class ReloadConsultEvent {

    private int status;

    public ReloadConsultEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
