/*
 * RxBus signal; each started ConsultFragmentPresenter reloads its list when it arrives.
 */
package com.talnovan.health.doctor.feature.home.consult;

/**
 * 咨询处理状态改变，刷新咨询列表（各列表按新状态重新加载，不看 status）
 */
public class ReloadConsultEvent {

    public ReloadConsultEvent(int status) {
    }
}
