/*
 * Pairs a view that receives drug search results and common prescriptions with a presenter that
 * searches drugs by name and loads a user's common prescriptions by user id.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import com.talnovan.health.doctor.data.model.DrugBean;
import com.talnovan.health.doctor.data.model.RecipeBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.List;

public interface AddDrugContract {
    interface View extends BaseView {
        void setDrugs(List<DrugBean> list);

        void setRecipe(List<RecipeBean> list);
    }

    interface Presenter extends IPresenter<View> {
        void findDrugList(String name);

        void findCommonprescriptionList(long userId);
    }
}
