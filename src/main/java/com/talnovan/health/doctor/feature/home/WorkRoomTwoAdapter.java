/*
 * Binds each ItemDataBean of the workroom's horizontal strip into the item_workroom_two layout,
 * putting its name and subName into two text views.
 */
package com.talnovan.health.doctor.feature.home;

import androidx.annotation.Nullable;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ItemDataBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class WorkRoomTwoAdapter extends CommonAdapter<ItemDataBean> {

    /**
     * The list may be null; the fragment passes null here and fills the adapter later through
     * setNewData.
     */
    public WorkRoomTwoAdapter(@Nullable List<ItemDataBean> data) {
        super(R.layout.item_workroom_two, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ItemDataBean item) {
       helper.setText(R.id.tv_name,item.getName())
               .setText(R.id.tv_subname,item.getSubName());
    }
}
