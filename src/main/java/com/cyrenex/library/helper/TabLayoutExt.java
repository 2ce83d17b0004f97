/*
 * Makes each tab exactly as wide as its title text, with a fixed margin on both sides, instead of
 * letting the tab strip size or stretch the tabs. onMeasure measures once, then reads the private
 * tab list and each tab's title view through reflection. It rewrites every strip child's layout
 * params from the measured text width and measures again.
 */
package com.cyrenex.library.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.cyrenex.library.utils.ScreenUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * tabLayout扩展，实现项目中tab文字大小不同，且紧凑的布局方式
 */

public class TabLayoutExt extends TabLayout {
    /**
     * Binary name of the nested tab view class, loaded by this name so that its private title
     * field can be looked up.
     */
    private static final String CLASS_NAME_TAB_VIEW = "com.google.android.material.tabs.TabLayout$TabView";

    Context context;

    public TabLayoutExt(Context context) {
        super(context);
        this.context = context;
    }

    public TabLayoutExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TabLayoutExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 50dp in pixels is set as both the left and the right margin, so two neighbouring titles
        // sit 100dp apart.
        int tabPadding = ScreenUtil.dip2px(context, 50.0F);
        LinearLayout tabStrip = (LinearLayout) this.getChildAt(0);
        try {
            Field fTabs = TabLayout.class.getDeclaredField("mTabs");
            fTabs.setAccessible(true);
            ArrayList tabs = (ArrayList) fTabs.get(this);
            // Index i addresses both the tab list and the strip children, so the loop relies on
            // them having the same order and count.
            int numOfTabs = tabStrip.getChildCount();
            for (int i = 0; i < numOfTabs; ++i) {
                Tab tab = (Tab) tabs.get(i);
                Field fTabView = tab.getClass().getDeclaredField("mView");
                fTabView.setAccessible(true);
                Object tabView = fTabView.get(tab);

                Class cTabView = context.getClassLoader().loadClass(CLASS_NAME_TAB_VIEW);
                Field textView = cTabView.getDeclaredField("mTextView");
                textView.setAccessible(true);
                TextView tv = (TextView) textView.get(tabView);

                String title = tv.getText().toString();
                // Measured with the view's own paint, so a tab with larger text gets a wider tab;
                // an empty title gives a width of 0.
                float textWidth = tv.getPaint().measureText(title);

                View view = tabStrip.getChildAt(i);
                // Cleared so that the tab is no wider than its text plus the margins.
                view.setPadding(0, 0, 0, 0);
                // Changed in place: setting new params here would request yet another layout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.width = (int) textWidth;
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // A weight of 0 keeps the strip from stretching the fixed widths to fill spare
                // space.
                params.weight = 0;
                params.leftMargin = params.rightMargin = tabPadding;
                view.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Measured again, so this pass already uses the new widths.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
