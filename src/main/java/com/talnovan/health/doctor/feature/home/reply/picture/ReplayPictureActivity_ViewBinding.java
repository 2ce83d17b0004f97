/*
 * Links tv_history and tv_next to ReplayPictureActivity's fields and routes clicks on both to
 * onViewClicked. It keeps the two views so unbind can remove their listeners and clear the fields.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class ReplayPictureActivity_ViewBinding implements Unbinder {
  private ReplayPictureActivity target;

  /**
   * Held only so unbind can detach the listener.
   */
  private View viewTvHistory;

  private View viewTvNext;

  @UiThread
  public ReplayPictureActivity_ViewBinding(ReplayPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplayPictureActivity_ViewBinding(final ReplayPictureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_history is missing; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    viewTvHistory = view;
    // The debouncing listener filters rapid repeated clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayPictureActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
    target.tvNext = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
