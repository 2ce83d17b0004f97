package com.cyrenex.library.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyrenex.library.R;

/**
 * Sets up the R.id.toolbar of a screen's layout (call after setContentView) as its action bar.
 */
public class ToolbarHelper {
    private final AppCompatActivity mActivity;
    private final Toolbar mToolbar;

    private ToolbarHelper(AppCompatActivity activity, Toolbar toolbar) {
        mActivity = activity;
        mToolbar = toolbar;
    }

    /**
     * Menu clicks come only here, not to onOptionsItemSelected.
     */
    public ToolbarHelper setMenuItemOnClickListener(Toolbar.OnMenuItemClickListener listener) {
        mToolbar.setOnMenuItemClickListener(listener);
        return this;
    }

    // through the activity's title, which the action bar shows (onPostCreate would put the old one back)
    public void setTitle(String title) {
        mActivity.setTitle(title);
    }

    public static class Builder {
        private String title;
        private boolean canback;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCanback(boolean canback) {
            this.canback = canback;
            return this;
        }

        public ToolbarHelper build(AppCompatActivity activity) {
            // Needs setContentView done first, with a layout holding R.id.toolbar.
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            activity.setSupportActionBar(toolbar);
            // the activity's title, or onPostCreate puts the app's name back
            activity.setTitle(title);
            // Without canback there is no navigation icon and no back handling.
            if (canback) {
                // AppCompat's own back arrow. The click finishes the activity directly rather than
                // going through onSupportNavigateUp.
                toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
                toolbar.setNavigationOnClickListener(v -> activity.finish());
            }
            return new ToolbarHelper(activity, toolbar);
        }
    }
}
