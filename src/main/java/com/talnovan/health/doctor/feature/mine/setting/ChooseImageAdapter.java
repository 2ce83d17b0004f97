/*
 * Lists picked image files as square thumbnails, each with a delete button whose clicks reach the
 * adapter's item-child click listener.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.helper.wiget.RatioImageView;
import com.cyrenex.library.utils.GlideUtils;

import java.io.File;
import java.util.List;

public class ChooseImageAdapter extends CommonAdapter<File> {

    public ChooseImageAdapter(List<File> mData) {
        super(R.layout.item_choose_image, mData);
    }

    @Override
    protected void convert(CommonViewHolder helper, File item) {
        RatioImageView iv_image = helper.getView(R.id.iv_image);
        // A 1:1 original size keeps every thumbnail square whatever the picked image's shape.
        iv_image.setOriginalSize(1, 1);
        GlideUtils.loadChatImage(mContext, item, iv_image, 1);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
