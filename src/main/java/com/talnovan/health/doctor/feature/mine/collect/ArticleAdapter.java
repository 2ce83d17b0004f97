/*
 * Binds an article to an item_article row. The title goes into tv_name, the creation time is
 * formatted as "yyyy-MM-dd HH:mm:ss" into tv_time, and the cover picture is loaded by GlideUtils
 * into iv_image with R.color.line among its arguments.
 */
package com.talnovan.health.doctor.feature.mine.collect;

import android.widget.ImageView;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.GlideUtils;

import java.util.List;

public class ArticleAdapter extends CommonAdapter<ArticleBean> {

    public ArticleAdapter(List<ArticleBean> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, ArticleBean item) {
        // A null item skips all binding, so the row's views keep whatever they showed before.
        if (item != null) {
            holder.setText(R.id.tv_name, item.getTitle())
                    .setText(R.id.tv_time, DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss",Long.valueOf(item.getCreated_at())));

            ImageView imageView = holder.getView(R.id.iv_image);
            GlideUtils.loadImage(mContext, item.getCover_pic(), imageView, R.color.line, 200, 20, 0f);
        }

    }
}
