/*
 * A BaseViewHolder type that both common adapters share.
 */
package com.cyrenex.library.common;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class CommonViewHolder extends BaseViewHolder {
    public CommonViewHolder(View view) {
        super(view);
    }
}
