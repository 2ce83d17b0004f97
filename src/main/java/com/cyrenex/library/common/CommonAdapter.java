/*
 * Ties BaseQuickAdapter to CommonViewHolder, for adapters with one item layout.
 */
package com.cyrenex.library.common;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, CommonViewHolder> {
    public CommonAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
