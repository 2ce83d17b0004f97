package com.cyrenex.library.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that does not scroll by itself, for lists inside a scrolling page.
 */
public class WrapContentNocanScroll extends GridLayoutManager {
    public WrapContentNocanScroll(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // The list never scrolls itself, so the surrounding scrolling view gets the gestures.
        return false;
    }
}
