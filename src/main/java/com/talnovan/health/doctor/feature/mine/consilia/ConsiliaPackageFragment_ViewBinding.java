/*
 * Wires a ConsiliaPackageFragment to its layout. The constructor finds the search field and the
 * next button inside the given root view, and debounced taps on the button call the fragment's
 * onViewClicked.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class ConsiliaPackageFragment_ViewBinding implements Unbinder {
  private ConsiliaPackageFragment target;

  private View tvNextView;

  public ConsiliaPackageFragment_ViewBinding(final ConsiliaPackageFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw instead of running twice. The fragment
   * fields and the button listener are then dropped, so the views no longer reference the
   * fragment.
   */
  @Override
  public void unbind() {
    ConsiliaPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
