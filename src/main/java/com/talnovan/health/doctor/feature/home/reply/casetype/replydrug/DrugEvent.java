package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import com.talnovan.health.doctor.data.model.DrugBean;

import java.util.List;

/**
 * Posted by AddDrugActivity with the edited drug list.
 */
public class DrugEvent {

    private List<DrugBean> drugs;

    public DrugEvent(List<DrugBean> drugs) {
        // Keeps the caller's list itself, so later changes to that list show through.
        this.drugs = drugs;
    }

    public List<DrugBean> getDrugs() {
        return drugs;
    }
}
