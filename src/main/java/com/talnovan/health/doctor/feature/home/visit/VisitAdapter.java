/*
 * Binds one follow-up record to an item_visit row: patient name, diagnosis, content, next
 * follow-up date, creation time, sex and age as text, and the patient photo loaded through
 * GlideUtils with ic_header as the placeholder. The to_visit child is registered as clickable, and
 * its clicks reach VisitFragment.onItemChildClick.
 */
package com.talnovan.health.doctor.feature.home.visit;

import android.widget.ImageView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.VisitItemBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class VisitAdapter extends CommonAdapter<VisitItemBean> {


    public VisitAdapter( List<VisitItemBean> data) {
        super(R.layout.item_visit, data);
    }

    @Override
    protected void convert(CommonViewHolder holder,VisitItemBean item) {
        // tv_time is set twice, first to getImTime and then to the formatted create time, so the
        // later value is the one shown; the next follow-up time is parsed as a long before it is
        // formatted as yyyy-MM-dd.
        holder.setText(R.id.tv_name,item.getPatient_name())
                .setText(R.id.tv_disease, item.getDiagnosis())
                .setText(R.id.tv_content,item.getContent()).setText(R.id.tv_time, item.getImTime())
                .setText(R.id.tv_nexttime,DateUtils.formarDataByLong("yyyy-MM-dd",Long.valueOf(item.getFollowup_time())))
                .setText(R.id.tv_time, DateUtils.formarData("yyyy-MM-dd HH:mm:ss", item.getCreate_time()))
                .setText(R.id.tv_sex, StringUtils.joinString(StringUtils.getSex(item.getSex()), "性"))
                .setText(R.id.tv_age, StringUtils.joinString(DateUtils.getAge("yyyy-MM-dd", item.getBirthday()), "岁"));
        ImageView image = holder.getView(R.id.iv_image);
        GlideUtils.loadImage(mContext,item.getPhoto_path(),image,R.drawable.ic_header,
                200,0, 1f,true);
        // Only clicks on this child view are reported to the item-child click listener; taps
        // elsewhere on the row go through no handler shown here.
        holder.addOnClickListener(R.id.to_visit);
    }
}
