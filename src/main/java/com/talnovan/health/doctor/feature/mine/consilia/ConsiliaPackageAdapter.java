/*
 * Lists ArticleBean items in rows inflated from item_consilia_package. CommonAdapter receives the
 * layout and the data list.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ArticleBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class ConsiliaPackageAdapter extends CommonAdapter<ArticleBean> {

    public ConsiliaPackageAdapter(List<ArticleBean> data) {
        super(R.layout.item_consilia_package, data);
    }

    /**
     * Called once per bound row with that row's holder and item.
     */
    @Override
    protected void convert(CommonViewHolder helper, ArticleBean item) {
    }
}
