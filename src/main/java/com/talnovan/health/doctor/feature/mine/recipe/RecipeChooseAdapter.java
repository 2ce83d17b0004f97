/*
 * Shows only each saved prescription's name in the item_recipe_choose row, and registers no
 * child-view click targets.
 */
package com.talnovan.health.doctor.feature.mine.recipe;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.RecipeBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class RecipeChooseAdapter extends CommonAdapter<RecipeBean> {

    public RecipeChooseAdapter(List<RecipeBean> data) {
        super(R.layout.item_recipe_choose, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecipeBean item) {
        helper.setText(R.id.tv_name,item.getName());

    }
}
