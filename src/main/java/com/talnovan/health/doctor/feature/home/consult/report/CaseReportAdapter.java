/*
 * Renders one prescription per row: a dated title, diagnosis, dosage line, medical advice and
 * reasoning. Below these sits a nested three-column grid of the prescription's drugs.
 */
package com.talnovan.health.doctor.feature.home.consult.report;

import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.DrugAdapter;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.helper.WrapContentNocanScroll;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class CaseReportAdapter extends CommonAdapter<PrescriptionBean> {
    int type;
    public CaseReportAdapter(List<PrescriptionBean> data,int type) {
        super(R.layout.item_casereport, data);
        this.type=type;
    }

    @Override
    protected void convert(CommonViewHolder helper, PrescriptionBean item) {
        // Layout positions count the activity's header. Position 1 is therefore the first
        // prescription and gets the consult label, while every later row, such as position 2 or 3,
        // gets the follow-up label.
        helper.setText(R.id.tv_title, StringUtils.joinString(1 == helper.getLayoutPosition()
                ? "咨询  " : "随访  ",
                DateUtils.formarDataByLong("yyyy-MM-dd", item.getCreated_at())))
                .setText(R.id.tv_disease, item.getDiagnosis())
                .setText(R.id.tv_usage, StringUtils.joinString("共",
                        String.valueOf(item.getTotle_stick()), "帖   每日",
                        String.valueOf(item.getDay_stick()), "帖    " ,
                        "每帖分",String.valueOf(item.getStick_count()),"次服用"))
                .setText(R.id.tv_advice, item.getMedical_advice())
                .setText(R.id.tv_thinking,item.getDialectical_thinking());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Each bind builds a fresh layout manager and drug adapter, so a recycled row always shows
        // the current item's drugs.
        recyclerView.setLayoutManager(new WrapContentNocanScroll(mContext,3));
        recyclerView.setAdapter(new DrugAdapter(item.getDrugList()));

    }
}
