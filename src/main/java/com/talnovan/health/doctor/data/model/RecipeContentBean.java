package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * One page of RecipeBean rows.
 */
public class RecipeContentBean {

    /**
     * Not initialised here, so it is null unless filled in.
     */
    private List<RecipeBean> rows;

    public List<RecipeBean> getRows() {
        return rows;
    }
}
