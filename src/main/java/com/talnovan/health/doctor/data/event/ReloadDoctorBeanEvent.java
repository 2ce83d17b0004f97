package com.talnovan.health.doctor.data.event;

/**
 * 需要重新获取doctorBean信息时使用
 */
public class ReloadDoctorBeanEvent {
}
