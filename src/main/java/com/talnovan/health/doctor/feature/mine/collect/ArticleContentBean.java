package com.talnovan.health.doctor.feature.mine.collect;

import java.util.List;

/**
 * One page of favourite articles.
 */
public class ArticleContentBean {

    private List<ArticleBean> rows;

    /**
     * Returns null, not an empty list, if rows was never filled.
     */
    public List<ArticleBean> getRows() {
        return rows;
    }
}
