/*
 * Binds PatientActivity's tab strip and pager fields to the views with matching ids and clears
 * them again on unbind. The one-argument constructor searches the activity's whole window, and
 * findRequiredViewAsType fails if a view is absent or of another type.
 */
package com.talnovan.health.doctor.feature.home.patient;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnovan.health.doctor.R;

public class PatientActivity_ViewBinding implements Unbinder {
  private PatientActivity target;

  @UiThread
  public PatientActivity_ViewBinding(PatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientActivity_ViewBinding(PatientActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientActivity target = this.target;
    // A second unbind is rejected, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
