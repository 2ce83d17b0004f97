/*
 * Binds one question row as a title, an answer text and an arrow. The item's selected flag drives
 * both the arrow's selected state and the answer's visibility, which gives the list its expand and
 * collapse behaviour.
 */
package com.talnovan.health.doctor.feature.home.question;

import android.widget.ImageView;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

/**
 * 常见问题
 */

public class QuestionAdapter extends CommonAdapter<QuestionBean> {

    public QuestionAdapter(List<QuestionBean> list) {
        super(R.layout.item_question, list);
    }

    @Override
    protected void convert(CommonViewHolder helper, QuestionBean item) {
        helper
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
        ;
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        // The arrow is set in both branches because a recycled row keeps the arrow state of the
        // item it showed before.
        if (item.isSelected()) {
            iv_arrow.setSelected(true);
        } else {
            iv_arrow.setSelected(false);
        }
        helper.setGone(R.id.tv_content, item.isSelected());
    }
}
