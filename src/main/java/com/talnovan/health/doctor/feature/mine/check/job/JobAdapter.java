/*
 * Binds each DictionariesBean to a row, reusing the item_hospital layout and writing only the
 * entry's name into tv_name; DictionariesFragmentPresenter creates it.
 */
package com.talnovan.health.doctor.feature.mine.check.job;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class JobAdapter extends CommonAdapter<DictionariesBean> {

    public JobAdapter(List<DictionariesBean> data) {
        super(R.layout.item_hospital, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, DictionariesBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
