/*
 * Binds each published item's title, content and creation time into the item_publish row; the time
 * string is shown as received, without formatting.
 */
package com.talnovan.health.doctor.feature.mine.publish;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.PublishItemBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class PublishAdapter extends CommonAdapter<PublishItemBean> {

    public PublishAdapter(List<PublishItemBean> data) {
        super(R.layout.item_publish, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, PublishItemBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_des,item.getContent())
                .setText(R.id.tv_time,item.getCreate_time());

    }
}
