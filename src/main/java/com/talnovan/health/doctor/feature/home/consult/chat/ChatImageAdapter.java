/*
 * Shows a list of images in a single layout. For each ImageBean, its path is loaded into iv_image
 * with Glide, using a line-coloured placeholder and 5dp converted to pixels for this screen.
 */
package com.talnovan.health.doctor.feature.home.consult.chat;

import android.widget.ImageView;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.ScreenUtil;

import java.util.List;

public class ChatImageAdapter extends CommonAdapter<ImageBean> {
    public ChatImageAdapter(List<ImageBean> data) {
        super(R.layout.item_chat_header_image, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ImageBean item) {
        ImageView image = helper.getView(R.id.iv_image);
        // The only binding step: no click listener or text is set on this row.
        GlideUtils.loadImage(mContext , item.getPath() , image , R.color.line , 300 , ScreenUtil.dip2px(mContext , 5));
    }
}
