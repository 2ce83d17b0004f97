/*
 * Multi-type counterpart of CommonAdapter: each item's MultiItemEntity type selects its layout,
 * and rows use CommonViewHolder.
 */
package com.cyrenex.library.common;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class CommonMultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, CommonViewHolder> {
    public CommonMultiItemAdapter(List<T> data) {
        super(data);
    }
}
