/*
 * Binds one patient row: name, sex and age labels, each built by joining a value with a unit
 * character, an avatar loaded through GlideUtils with ic_header as the fallback, and an arrow
 * whose state depends on the list category.
 */
package com.talnovan.health.doctor.feature.home.patient;

import android.widget.ImageView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

/**
 * 患者
 */

public class PatientAdapter extends CommonAdapter<PatientItemBean> {

    /**
     * The tab category from PatientFragmentPresenter (0, 1 or 2), not the FromBean's mode.
     */
    int type;

    public PatientAdapter(List<PatientItemBean> list, int type) {
        super(R.layout.item_patient, list);
        this.type = type;
    }

    @Override
    protected void convert(CommonViewHolder helper, PatientItemBean item) {
        // Age is computed from the birthday string, read with the yyyy-MM-dd pattern.
        helper
                .setText(R.id.tv_name, item.getPatient_name())
                .setText(R.id.tv_sex, StringUtils.joinString(StringUtils.getSex(item.getSex()), "性"))
                .setText(R.id.tv_age, StringUtils.joinString(DateUtils.getAge("yyyy-MM-dd", item.getBirthday()), "岁"))
        ;
        ImageView iv_image = helper.getView(R.id.iv_image);
        GlideUtils.loadImage(mContext, item.getPhoto_path(),
                iv_image, R.drawable.ic_header, 200, 0, 1, true);
        // Only category 1 passes false here, so the consulted tab handles the arrow differently
        // from the other two tabs.
        helper.setGone(R.id.iv_arrow, 1 != type);
    }
}
