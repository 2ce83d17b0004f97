/*
 * Binds ArticleBean rows to the item_activity layout; convert is empty, so each row shows its
 * layout with no article data filled in.
 */
package com.talnovan.health.doctor.feature.speak.speak.activity;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ArticleBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class ActivityAdapter extends CommonAdapter<ArticleBean> {

    public ActivityAdapter(List<ArticleBean> list) {
        super(R.layout.item_activity,list);
    }

    @Override
    protected void convert(CommonViewHolder holder, ArticleBean item) {
    }

}
