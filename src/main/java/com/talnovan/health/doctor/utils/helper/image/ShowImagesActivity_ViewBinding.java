/*
 * Looks up the ViewPager2 by R.id.viewPager in the activity's view tree, assigns it to the
 * activity's field, and clears that field on unbind.
 */
package com.talnovan.health.doctor.utils.helper.image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class ShowImagesActivity_ViewBinding implements Unbinder {
  private ShowImagesActivity target;

  public ShowImagesActivity_ViewBinding(ShowImagesActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShowImagesActivity_ViewBinding(ShowImagesActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImagesActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
