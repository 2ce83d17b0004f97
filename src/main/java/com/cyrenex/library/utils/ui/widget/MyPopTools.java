package com.cyrenex.library.utils.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Builds (does not show) a full-width popup from a layout, over a dimmed background.
 */
public class MyPopTools {

    /**
     * height is in pixels and is passed straight to PopupWindow.
     */
    public PopupWindow getPopWindow(int layoutRes, Activity activity, int height) {
        View contentView = View.inflate(activity, layoutRes, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Alpha 0x66 is 102 of 255, about 40% black.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }
}
