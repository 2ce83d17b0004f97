/*
 * Item decoration that reserves spacing around items and paints it in one colour: getItemOffsets
 * makes the gaps and onDraw fills them. Builder values left unset stay 0, which gives no gap in
 * that direction.
 */
package com.cyrenex.library.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing in a colour: height between rows, width between columns of a grid.
 */
public class RecyclerDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mHeight;
    private final int mWidth;

    private RecyclerDivider(Builder builder) {
        mPaint.setColor(builder.color);
        mHeight = builder.height;
        mWidth = builder.width;
    }

    public static Builder builder() {
        return new Builder();
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any layout other than a grid counts as one column, where the left and right offsets both
        // work out to 0.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // each cell takes its share of the column spacing so the cells stay the same width
        outRect.left = column * mWidth / spanCount;
        // With mWidth 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Every cell gives up 20, and each gap between columns
        // adds up to 30.
        outRect.right = mWidth - (column + 1) * mWidth / spanCount;
        // Every row, the last one included, gets the bottom gap.
        outRect.bottom = mHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills the strip under the child, stretched by mWidth on both sides so it also covers
            // where the column gaps cross it.
            c.drawRect(child.getLeft() - mWidth, child.getBottom(), child.getRight() + mWidth, child.getBottom() + mHeight, mPaint);
            // Fills the strip to the right of the child.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mWidth, child.getBottom(), mPaint);
        }
    }

    public static class Builder {
        private int color;
        private int height;
        private int width;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public RecyclerDivider build() {
            return new RecyclerDivider(this);
        }
    }
}
