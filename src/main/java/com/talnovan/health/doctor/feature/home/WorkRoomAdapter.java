/*
 * Binds each ItemDataBean to one grid cell of item_workroom. The name goes into tv_name, and the
 * drawable resource goes into iv_image through Glide. The subtitle is not shown.
 */
package com.talnovan.health.doctor.feature.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ItemDataBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.GlideUtils;

import java.util.List;

/**
 * 工作室功能宫格
 */
public class WorkRoomAdapter extends CommonAdapter<ItemDataBean> {

    public WorkRoomAdapter(@Nullable List<ItemDataBean> data) {
        super(R.layout.item_workroom, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ItemDataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_image);
        // mContext comes from the base adapter; the resource id is passed as the image source.
        GlideUtils.loadImage(mContext, item.getImageRes(), imageView);
    }
}
