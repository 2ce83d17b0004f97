/*
 * Binds one prescription order per row. It turns the order's creation time, status, patient
 * details, number of drug kinds, dose count and price into text. It then fills a nested grid with
 * the order's drugs and registers the detail button, so the hosting list's child-click listener
 * receives its taps. A null item leaves the recycled row as it was.
 */
package com.talnovan.health.doctor.feature.mine.order;

import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.PrescriptionOrderBean;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.DrugAdapter;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.helper.WrapContentNocanScroll;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class PrescriptionOrderAdapter extends CommonAdapter<PrescriptionOrderBean> {

    public PrescriptionOrderAdapter(List<PrescriptionOrderBean> data) {
        super(R.layout.item_prescription_order, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, PrescriptionOrderBean item) {

        if(item!=null){
            // Stays 0 when the drug list is null, so the type line still reads "(共0味药)" instead of
            // failing.
            int kind=0;
            if(item.getDrugs()!=null){
                kind=item.getDrugs().size();
            }
            // created_at is parsed as a long, and orderStatus and gender as ints; a non-numeric
            // value throws NumberFormatException during binding. The cost is multiplied by 100.0
            // before formatMoney, so a cost of 1.5 reaches it as 150.0.
            helper.setText(R.id.tv_time, DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss",Long.valueOf(item.getCreated_at())))
                    .setText(R.id.tv_status, StringUtils.getOrderStatus(Integer.parseInt(item.getOrderStatus())))
                    .setText(R.id.tv_name, StringUtils.getPatientStr(item.getPatient_name(),Integer.parseInt(item.getGender()),item.getAge()))
                    .setText(R.id.tv_type, StringUtils.joinString(StringUtils.getConsultOrderType(item.getType()),"(共",String.valueOf(kind),"味药)"))
                    .setText(R.id.tv_drugNum, StringUtils.joinString("共",String.valueOf(item.getTotle_stick()),"剂"))
                    .setText(R.id.tv_price, StringUtils.joinString("￥",StringUtils.formatMoney(item.getTotle_cost()*100.0)));


           RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // A new layout manager, with 3 as its second argument, replaces the recycled row's one
            // on every bind.
            recyclerView.setLayoutManager(new WrapContentNocanScroll(mContext,3));
            // The drug grid is shown only when the order has at least one drug; a null or empty
            // list hides it.
            helper.setGone(R.id.recycler_view,item.getDrugs()!=null && item.getDrugs().size()>0);
            // A new DrugAdapter is attached on every bind, including when the drug list is null.
            recyclerView.setAdapter(new DrugAdapter(item.getDrugs()));

            // Taps on tv_detail go to the adapter's item-child click listener, which
            // PrescriptionOrderFragment installs in setAdapter.
            helper.addOnClickListener(R.id.tv_detail);
        }

    }
}
