/*
 * Binds DrugBean items into item_drug_show rows, showing each drug's name together with its
 * quantity and unit.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.DrugBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class DrugAdapter extends CommonAdapter<DrugBean> {
    public DrugAdapter(List<DrugBean> data) {
        super(R.layout.item_drug_show, data);
    }

    @Override
    protected void convert(CommonViewHolder view, DrugBean bean) {
        // Passes the name, a two-space gap, the quantity converted with String.valueOf, and the
        // unit to joinString, in that order.
        view.setText(R.id.tv_content, StringUtils.joinString(bean.getName(),"  ",String.valueOf(bean.getQuantity()),bean.getUnit()));
    }
}
