/*
 * ButterKnife binding for ConsultActivity. It looks up the tab layout, the pager and the three
 * label TextViews from the source view and stores them in the activity's fields, and unbind clears
 * them. There are no click bindings, so unbind only nulls fields, and calling it twice throws.
 */
package com.talnovan.health.doctor.feature.home.consult;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnovan.health.doctor.R;

public class ConsultActivity_ViewBinding implements Unbinder {
  private ConsultActivity target;

  public ConsultActivity_ViewBinding(ConsultActivity target) {
    // Uses the decor view as the root, so it needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultActivity_ViewBinding(ConsultActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if an id is missing from the layout or has the wrong type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.tvTabone = Utils.findRequiredViewAsType(source, R.id.tv_tabone, "field 'tvTabone'", TextView.class);
    target.tvTabtwo = Utils.findRequiredViewAsType(source, R.id.tv_tabtwo, "field 'tvTabtwo'", TextView.class);
    target.tvTabthree = Utils.findRequiredViewAsType(source, R.id.tv_tabthree, "field 'tvTabthree'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.tvTabone = null;
    target.tvTabtwo = null;
    target.tvTabthree = null;
  }
}
