/*
 * Read-only holder for a follow-up result card: an id and the two texts, with getters only and no
 * setters.
 */
package com.talnovan.health.doctor.feature.home.consult.chat;

/**
 * 随访结果卡片（消息 content 中的 JSON）
 */
public class CardConsultBean {

    private long id;
    //服药后
    private String effect;
    //已改善症状
    private String improve;

    public long getId() {
        return id;
    }

    public String getEffect() {
        return effect;
    }

    public String getImprove() {
        return improve;
    }
}
