package com.talnovan.health.doctor.data.event;

/**
 * 需要重走初始化流程时发出
 */

public class ReCreateEvent {
}
