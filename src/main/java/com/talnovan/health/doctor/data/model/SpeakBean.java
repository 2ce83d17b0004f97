/*
 * Holds one talk row with its id, title, category name, hit count and cover picture. Implementing
 * MultiItemEntity lets the list adapter ask getItemType for each row, so the raw type field
 * chooses the layout directly.
 */
package com.talnovan.health.doctor.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 讲话; type picks the row layout: 0 text, 1 video.
 */
public class SpeakBean implements MultiItemEntity {

    private long id;
    private String title;
    private String category_name;
    private int hit;
    private String cover_pic;
    private int type;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getHit() {
        return hit;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
