/*
 * Binds each consultation order to an item_cousult_order row: record number, a patient line built
 * from name, sex and age, creation time, price prefixed with ￥, and a status text chosen from
 * doctor_handle_status.
 */
package com.talnovan.health.doctor.feature.mine.order;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ConsultOrderBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

/**
 * 订单中心适配器
 */

public class ConsultOrderAdapter extends CommonAdapter<ConsultOrderBean> {
    public ConsultOrderAdapter(List<ConsultOrderBean> data) {
        super(R.layout.item_cousult_order, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ConsultOrderBean bean) {
        // created_at and doctor_handle_status are strings parsed here, so a null or non-numeric
        // value throws while binding. The cost is multiplied by 100.0 before formatMoney, so 12.5
        // is passed as 1250.0.
        helper.setText(R.id.tv_orderNo, bean.getRecord_no())
                .setText(R.id.tv_name, StringUtils.getPatientStr(bean.getPatient_name(), bean.getSex(), bean.getAge()))
                .setText(R.id.tv_time, DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", Long.valueOf(bean.getCreated_at())))
                .setText(R.id.tv_price, StringUtils.joinString("￥", StringUtils.formatMoney(bean.getCost() * 100.0)))
                .setText(R.id.tv_status, StringUtils.getConsultOrderStatus(Integer.parseInt(bean.getDoctor_handle_status())));
    }
}
