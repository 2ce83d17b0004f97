/*
 * Fills one row of item_prescription_picture per prescription-photo record. Each row gets the
 * patient name with a fixed suffix, the status text mapped by StringUtils from the numeric status,
 * the upload time and the photo. The photo is loaded into iv_image through GlideUtils.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.PrescriptionPictureBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.ScreenUtil;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class PrescriptionPictureAdapter extends CommonAdapter<PrescriptionPictureBean> {

    /**
     * Set only through the constructor; PrescriptionPictureFragmentPresenter passes 1.
     */
    int type;
    public PrescriptionPictureAdapter(@Nullable List<PrescriptionPictureBean> data,int type) {
        super(R.layout.item_prescription_picture, data);
        this.type = type;
    }

    @Override
    protected void convert(CommonViewHolder helper, PrescriptionPictureBean item) {
        helper.setText(R.id.tv_name, StringUtils.joinString(item.getPatient_name() ,"的开方"))
        .setText(R.id.tv_status,StringUtils.getPrescriptionStaus(item.getStatus()))
                .setText(R.id.tv_time,StringUtils.joinString("上传时间：",DateUtils.formarDataByLong("yyyy-MM-dd HH:mm",Long.valueOf(item.getCreated_at()))));

        ImageView imageView = helper.getView(R.id.iv_image);
        // ic_header is the placeholder, and the 5dp value is converted to pixels for the current
        // screen density.
        GlideUtils.loadImage(mContext,item.getPrescription_photo(),imageView,
                R.drawable.ic_header,200, ScreenUtil.dip2px(mContext,5),1,true);
    }
}
