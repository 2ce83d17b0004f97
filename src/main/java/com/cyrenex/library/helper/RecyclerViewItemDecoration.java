/*
 * Item decoration for separator lines. Each item gets thickness pixels of bottom offset, and
 * onDraw paints a bar of the builder's colour in that space. The bar spans the parent's width less
 * its padding and the indents. The builder itself is kept and read at each layout and draw.
 */
package com.cyrenex.library.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line under each row of a vertical list, indented by paddingStart/paddingEnd.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final Builder mBuilder;

    private RecyclerViewItemDecoration(Builder builder) {
        mBuilder = builder;
        mPaint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = mBuilder.thickness;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // For example, a 1080 px wide list without padding, with paddingStart 48 and paddingEnd 0,
        // draws each line from x 48 to 1080.
        int left = parent.getPaddingLeft() + mBuilder.paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - mBuilder.paddingEnd;
        for (int i = 0; i < parent.getChildCount(); i++) {
            // The bar starts at the child's bottom edge, inside the offset reserved by
            // getItemOffsets.
            int top = parent.getChildAt(i).getBottom();
            c.drawRect(left, top, right, top + mBuilder.thickness, mPaint);
        }
    }

    public static class Builder {
        private int color;
        private int paddingStart;
        private int paddingEnd;
        /**
         * A line is 1 px thick unless thickness is set.
         */
        private int thickness = 1;

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder paddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
