package com.talnovan.health.doctor.data.model;

import java.util.List;

/**
 * 常用方: saved with the drugs as a JSON string, read back as the drugList array.
 */
public class RecipeBean {

    private long id;
    private String name;
    /**
     * The drugs come back as a list here, though they are saved as one JSON string.
     */
    private List<DrugBean> drugList;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DrugBean> getDrugList() {
        return drugList;
    }
}
