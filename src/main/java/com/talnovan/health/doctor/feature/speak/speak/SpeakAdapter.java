/*
 * Renders SpeakBean rows in two layouts, a text row for item type 0 and a video row for type 1,
 * and fills both from the same fields.
 */
package com.talnovan.health.doctor.feature.speak.speak;

import android.widget.ImageView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.SpeakBean;
import com.cyrenex.library.common.CommonMultiItemAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.GlideUtils;

import java.util.List;

public class SpeakAdapter extends CommonMultiItemAdapter<SpeakBean> {

    public SpeakAdapter(List<SpeakBean> list) {
        super(list);
        addItemType(0, R.layout.item_speak_text);
        addItemType(1, R.layout.item_speak_video);
    }

    @Override
    protected void convert(CommonViewHolder holder, SpeakBean item) {
        // Every row sets these views and iv_image whatever its type, so this binding expects both
        // item_speak_text and item_speak_video to hold tv_title, tv_name, tv_readnum and iv_image.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getCategory_name())
                .setText(R.id.tv_readnum, String.valueOf(item.getHit()));
        ImageView mIvImage = holder.getView(R.id.iv_image);
        GlideUtils.loadImage(mContext,item.getCover_pic(),mIvImage, R.color.line,0,10);
    }
}
