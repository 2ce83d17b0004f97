/*
 * Connects PersonInfoActivity's photo, name, sex and the two tappable rows to its fields.
 * Debounced taps on the photo row and the sex row both go to onViewClicked, which tells them apart
 * by view id. unbind clears the fields and both listeners, and it fails if called twice.
 */
package com.talnovan.health.doctor.feature.mine.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
    private PersonInfoActivity target;

    private View layoutHeaderView;
    private View layoutSexView;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        // Each row view is kept in its own field so unbind can detach its listener even after the
        // activity's fields are nulled.
        view = Utils.findRequiredView(source, R.id.layout_header, "field 'layoutHeader' and method 'onViewClicked'");
        target.layoutHeader = Utils.castView(view, R.id.layout_header, "field 'layoutHeader'", LinearLayout.class);
        layoutHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name and sex text views are only assigned to fields; they have no click bindings.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_sex, "field 'layoutSex' and method 'onViewClicked'");
        target.layoutSex = Utils.castView(view, R.id.layout_sex, "field 'layoutSex'", LinearLayout.class);
        layoutSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * target is nulled before anything else, so a repeat call throws "Bindings already cleared."
     * instead of running the cleanup again.
     */
    @Override
    public void unbind() {
        PersonInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.layoutHeader = null;
        target.tvName = null;
        target.tvSex = null;
        target.layoutSex = null;

        layoutHeaderView.setOnClickListener(null);
        layoutHeaderView = null;
        layoutSexView.setOnClickListener(null);
        layoutSexView = null;
    }
}
