/*
 * ImageView whose height is derived from its measured width and the ratio given to
 * setOriginalSize. Until both sizes are positive, it measures like a normal image view.
 */
package com.cyrenex.library.helper.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image whose height follows its width in the ratio of the original picture.
 */
public class RatioImageView extends AppCompatImageView {
    private int mOriginalWidth;
    private int mOriginalHeight;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginalSize(int originalWidth, int originalHeight) {
        mOriginalWidth = originalWidth;
        mOriginalHeight = originalHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mOriginalWidth > 0 && mOriginalHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Width 1080 with an original of 800 x 600 gives a height of 1080 * 600 / 800 = 810;
            // the height spec is ignored.
            setMeasuredDimension(width, width * mOriginalHeight / mOriginalWidth);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
