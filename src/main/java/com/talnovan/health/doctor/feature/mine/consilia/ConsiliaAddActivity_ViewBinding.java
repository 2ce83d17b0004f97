/*
 * Wires ConsiliaAddActivity's annotated fields to views under a source view, and routes clicks on
 * tv_sex and layout_time to onViewClicked. Construction must happen after the content view is set,
 * because each required lookup throws when its id is missing. unbind clears every field and both
 * listeners, and it may run only once.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class ConsiliaAddActivity_ViewBinding implements Unbinder {
  private ConsiliaAddActivity target;

  /**
   * Keeps the tv_sex view so unbind can detach its click listener.
   */
  private View view7f0902e2;

  /**
   * Keeps the layout_time view for the same detach step in unbind.
   */
  private View view7f09015e;

  /**
   * Searches from the window's decor view, so every view in the activity's layout can be found.
   */
  public ConsiliaAddActivity_ViewBinding(ConsiliaAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsiliaAddActivity_ViewBinding(final ConsiliaAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    // One lookup serves both the field and the click listener, so tvSex and the clickable view are
    // the same object.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f0902e2 = view;
    // The debouncing listener drops rapid repeated clicks. It passes the clicked view, and
    // onViewClicked uses that view's id to choose the picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", EditText.class);
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAgeTip = Utils.findRequiredViewAsType(source, R.id.tv_ageTip, "field 'tvAgeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    view7f09015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.tv_disease_history, "field 'tvDiseaseHistory'", EditText.class);
    target.tvPrescription = Utils.findRequiredViewAsType(source, R.id.tv_prescription, "field 'tvPrescription'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", EditText.class);
  }

  @Override
  public void unbind() {
    ConsiliaAddActivity target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvDisease = null;
    target.tvTime = null;
    target.tvAgeTip = null;
    target.layoutTime = null;
    target.tvDiseaseHistory = null;
    target.tvPrescription = null;
    target.tvResult = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
  }
}
