/*
 * Binds ArticleBean rows to the item_drug layout for the drug list; convert is empty, so no
 * article data is written into any row's views.
 */
package com.talnovan.health.doctor.feature.speak.classics.drug;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ArticleBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class DrugAdapter extends CommonAdapter<ArticleBean> {

    public DrugAdapter(List<ArticleBean> list) {
        super(R.layout.item_drug,list);
    }

    @Override
    protected void convert(CommonViewHolder holder, ArticleBean item) {
    }

}
