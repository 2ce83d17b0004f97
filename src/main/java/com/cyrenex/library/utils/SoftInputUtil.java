/*
 * Shows, hides, toggles and detects the soft keyboard for an Activity through its
 * InputMethodManager. Each method returns quietly on a null Activity or View and swallows any
 * exception, so callers get no error signal. The detection method does not ask the input method;
 * it compares the decor view's height with its visible display frame.
 */
package com.cyrenex.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘弹出、收起
 */
public class SoftInputUtil {

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Activity activity) {
        // With no focused view, getCurrentFocus() returns null, the resulting exception is caught,
        // and the keyboard stays as it is.
        if (activity != null) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 显示键盘
     */
    public static void showSoftInput(final Activity activity, final View view, int delay) {
        if (activity == null || view == null) {
            return;
        }
        // A positive delay posts the call to the view's message queue, so the view can be attached
        // and focused first; zero or a negative value shows the keyboard at once.
        if (delay > 0) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInput(activity, view);
                }
            }, delay);
        } else {
            showSoftInput(activity, view);
        }
    }

    public static void showSoftInput(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 设置输入法开启显示状态
     */
    public static void toggleSoftInput(Activity activity) {
        if (activity != null) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Flips the current state: an open keyboard closes and a closed one opens.
                    imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 判断系统输入法是否被开启
     *
     * @param activity 用于调出软键盘的上下文activity
     * @return true 开启，false 没有开启
     */
    public static boolean isSoftInputOpen(Activity activity) {
        if (activity != null) {
            try {
                // The keyboard covers the bottom of the window: the visible frame then ends well
                // above the window's bottom (more than a quarter of its height).
                View decor = activity.getWindow().getDecorView();
                Rect frame = new Rect();
                decor.getWindowVisibleDisplayFrame(frame);
                // Example: decor height 2000 and frame.bottom 1200 give 800 > 500, so the keyboard
                // counts as open.
                return decor.getHeight() - frame.bottom > decor.getHeight() / 4;
            } catch (Exception ignore) {
            }
        }
        // Also reached when the Activity is null or reading the window throws.
        return false;
    }


}
