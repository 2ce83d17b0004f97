/*
 * Binds the activity's recyclerView field to the view with id recycler_view, and clears that field
 * again on unbind.
 */
package com.talnovan.health.doctor.feature.home.consult.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class CaseReportActivity_ViewBinding implements Unbinder {
  private CaseReportActivity target;

  public CaseReportActivity_ViewBinding(CaseReportActivity target) {
    // With no explicit source, the view is looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CaseReportActivity_ViewBinding(CaseReportActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CaseReportActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
