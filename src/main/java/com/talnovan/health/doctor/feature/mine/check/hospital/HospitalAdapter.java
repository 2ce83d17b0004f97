/*
 * Binds each HospitalBean to a row of the item_hospital layout, writing only its name into
 * tv_name; HospitalFragmentPresenter creates it for the list.
 */
package com.talnovan.health.doctor.feature.mine.check.hospital;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.HospitalBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class HospitalAdapter extends CommonAdapter<HospitalBean> {

    public HospitalAdapter(List<HospitalBean> data) {
        super(R.layout.item_hospital, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, HospitalBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
