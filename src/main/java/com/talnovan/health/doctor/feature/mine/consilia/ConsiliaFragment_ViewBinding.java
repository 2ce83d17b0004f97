/*
 * Binds ConsiliaFragment's search field etSearch and its tvNext view under a given root view.
 * Clicks on tvNext go through a debouncing listener to the no-argument onViewClicked. unbind may
 * run only once; it nulls both fields and detaches the listener held in view7f0902bb.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class ConsiliaFragment_ViewBinding implements Unbinder {
  private ConsiliaFragment target;

  private View view7f0902bb;

  /**
   * This is the only constructor, so the caller must pass the fragment's root view. A missing
   * et_search or tv_next makes the required lookup throw.
   */
  public ConsiliaFragment_ViewBinding(final ConsiliaFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConsiliaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvNext = null;

    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
  }
}
