/*
 * Checks the visible frame height on each global layout of the decor view against the last
 * recorded height, reporting a jump of more than 200 px either way as the keyboard showing or
 * hiding.
 */
package com.cyrenex.library.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height.
 */
public class SoftKeyBoardListener {
    /**
     * 0 until the first layout, which only records the height.
     */
    private int mVisibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener state = new SoftKeyBoardListener();
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (state.mVisibleHeight == 0) {
                state.mVisibleHeight = visibleHeight;
            } else if (state.mVisibleHeight - visibleHeight > 200) {
                listener.keyBoardShow(state.mVisibleHeight - visibleHeight);
                state.mVisibleHeight = visibleHeight;
            } else if (visibleHeight - state.mVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - state.mVisibleHeight);
                state.mVisibleHeight = visibleHeight;
            }
        });
    }
}
