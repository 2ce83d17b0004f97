/*
 * Binds DrugBean items into rows that show only the drug name, reusing the item_disease_show
 * layout and its tv_name field.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.DrugBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class DrugNameAdapter extends CommonAdapter<DrugBean> {

    public DrugNameAdapter(List<DrugBean> data) {
        super(R.layout.item_disease_show, data);
    }

    /**
     * Quantity and unit are not displayed here.
     */
    @Override
    protected void convert(CommonViewHolder view, DrugBean bean) {
        view.setText(R.id.tv_name, bean.getName());
    }
}
