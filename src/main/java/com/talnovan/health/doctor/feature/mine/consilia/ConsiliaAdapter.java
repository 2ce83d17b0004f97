/*
 * Binds each ConsiliaBean to one item_consilia row by filling four text views: disease, a joined
 * name line, the theme, and the diagnosis time formatted by DateUtils.getYHDW.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ConsiliaBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class ConsiliaAdapter extends CommonAdapter<ConsiliaBean> {

    public ConsiliaAdapter(List<ConsiliaBean> data) {
        super(R.layout.item_consilia, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ConsiliaBean item) {
        // The name line joins six parts in order: patient name, a space, the gender label from the
        // sex code, the 性 suffix, the age, and 岁.
        helper.setText(R.id.tv_diease, item.getDisease())
                .setText(R.id.tv_name, StringUtils.joinString(item.getPatient_name(),
                        " ",
                        StringUtils.getGender(item.getSex()),
                        "性  ",
                        item.getAge(), "岁"))
                .setText(R.id.tv_desc, item.getTheme())
                .setText(R.id.tv_time, DateUtils.getYHDW(item.getDiagnosis_time()));
    }
}
