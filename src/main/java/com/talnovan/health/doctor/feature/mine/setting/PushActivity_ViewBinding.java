/*
 * Connects PushActivity's seven annotated fields to the views in its layout by id. No click
 * listeners are attached, so unbinding only has to clear the fields.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class PushActivity_ViewBinding implements Unbinder {
  private PushActivity target;

  public PushActivity_ViewBinding(PushActivity target) {
    // The window's decor view is the root used for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PushActivity_ViewBinding(PushActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type, or binding fails.
    target.stRecommend = Utils.findRequiredViewAsType(source, R.id.st_recommend, "field 'stRecommend'", Switch.class);
    target.stApprove = Utils.findRequiredViewAsType(source, R.id.st_approve, "field 'stApprove'", Switch.class);
    target.stActivity = Utils.findRequiredViewAsType(source, R.id.st_activity, "field 'stActivity'", Switch.class);
    target.stMessage = Utils.findRequiredViewAsType(source, R.id.st_message, "field 'stMessage'", Switch.class);
    target.stSupport = Utils.findRequiredViewAsType(source, R.id.st_support, "field 'stSupport'", Switch.class);
    target.stQuiet = Utils.findRequiredViewAsType(source, R.id.st_quiet, "field 'stQuiet'", Switch.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    PushActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.stRecommend = null;
    target.stApprove = null;
    target.stActivity = null;
    target.stMessage = null;
    target.stSupport = null;
    target.stQuiet = null;
    target.tvHint = null;
  }
}
