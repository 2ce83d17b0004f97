package com.talnovan.health.doctor.feature.mine.collect;

/**
 * A favourite article as findDoctorCmsFavoritList returns it; created_at is in milliseconds.
 */
public class ArticleBean {

    private String title;
    /**
     * A long, so a millisecond timestamp beyond the int range fits without overflow.
     */
    private long created_at;
    private String cover_pic;

    public String getTitle() {
        return title;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getCover_pic() {
        return cover_pic;
    }
}
