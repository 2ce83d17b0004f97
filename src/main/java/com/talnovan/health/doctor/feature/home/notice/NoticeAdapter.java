/*
 * Binds each notice row in the item_notice layout: title, content and creation time, formatted as
 * year-month-day hours:minutes:seconds.
 */
package com.talnovan.health.doctor.feature.home.notice;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.NoticeItemBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.DateUtils;

import java.util.List;

public class NoticeAdapter extends CommonAdapter<NoticeItemBean> {
    public NoticeAdapter(List<NoticeItemBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, NoticeItemBean item) {

        // The chained setters fill the row's three text views from one item; the creation time
        // passes through Long.valueOf before formatting.
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_content,item.getContent())
        .setText(R.id.tv_time,DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss",Long.valueOf(item.getCreated_at())));

    }
}
