/*
 * Binds each OfficeBean to a row, reusing the item_hospital layout and writing its office_name
 * into tv_name; OfficeFragmentPresenter creates it.
 */
package com.talnovan.health.doctor.feature.mine.check.office;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.OfficeBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class OfficeAdapter extends CommonAdapter<OfficeBean> {

    public OfficeAdapter(List<OfficeBean> data) {
        super(R.layout.item_hospital, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, OfficeBean item) {
        holder.setText(R.id.tv_name, item.getOffice_name());
    }
}
