/*
 * Binds each BookBean to the item_book cell: the book's title goes into tv_name and its cover is
 * loaded into iv_image through GlideUtils with the adapter's context. Only the list and the fixed
 * item_book layout reach the superclass.
 */
package com.talnovan.health.doctor.feature.speak.classics.book;

import android.widget.ImageView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.BookBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.GlideUtils;

import java.util.List;

public class BookAdapter extends CommonAdapter<BookBean> {

    public BookAdapter(List<BookBean> data, int type) {
        super(R.layout.item_book, data);


    }

    @Override
    protected void convert(CommonViewHolder helper, BookBean item) {
        helper.setText(R.id.tv_name,item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadImage(mContext,item.getCover(),imageView);
    }
}
