/*
 * Turns each DictionariesBean into an item_dic row that shows only its name, and can start with a
 * null list that is filled later through setNewData.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class DictionariesAdapter extends CommonAdapter<DictionariesBean> {
    public DictionariesAdapter(List<DictionariesBean> data) {
        super(R.layout.item_dic, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, DictionariesBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
