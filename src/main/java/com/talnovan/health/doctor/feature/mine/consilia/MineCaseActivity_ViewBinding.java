/*
 * Binds MineCaseActivity's status text, tab layout, pager and cancel icon to its fields, and
 * routes debounced taps on the cancel icon to onViewClicked. unbind reverses this and can run only
 * once.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnovan.health.doctor.R;

public class MineCaseActivity_ViewBinding implements Unbinder {
  private MineCaseActivity target;

  private View ivCancelView;

  /**
   * With only the activity given, the window's decor view serves as the root in which each view id
   * is looked up.
   */
  public MineCaseActivity_ViewBinding(MineCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCaseActivity_ViewBinding(final MineCaseActivity target, View source) {
    this.target = target;

    View view;
    target.stateBar = Utils.findRequiredViewAsType(source, R.id.state_bar, "field 'stateBar'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    // The cancel view is found once, cast into the field and kept in ivCancelView, so unbind can
    // later remove the listener from it.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared first, so a second call throws instead of touching the already-released
   * views.
   */
  @Override
  public void unbind() {
    MineCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateBar = null;
    target.tablayout = null;
    target.viewPager = null;
    target.ivCancel = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
