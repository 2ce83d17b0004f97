/*
 * Binds each ItemDataBean to the item_classics row layout: the item's name goes into the tv_name
 * text view and its image resource is loaded into iv_image through GlideUtils, using the adapter's
 * context. The list handed to the constructor becomes the adapter's data, and the row layout is
 * fixed.
 */
package com.talnovan.health.doctor.feature.speak.classics;

import android.widget.ImageView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ItemDataBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.GlideUtils;

import java.util.List;

public class ClassicsAdapter extends CommonAdapter<ItemDataBean> {


    public ClassicsAdapter(List<ItemDataBean> data) {
        super(R.layout.item_classics, data);
    }


    @Override
    protected void convert(CommonViewHolder helper, ItemDataBean item) {

        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadImage(mContext, item.getImageRes(), imageView);

    }

}
