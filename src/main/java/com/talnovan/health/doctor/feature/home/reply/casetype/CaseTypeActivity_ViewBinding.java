/*
 * Generated binding that finds recycler_view in the activity's view tree and casts it into the
 * activity's field, and clears that field again on unbind. The one-argument constructor searches
 * the window's decor view. unbind may run only once, because a second call finds target already
 * null and throws IllegalStateException.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class CaseTypeActivity_ViewBinding implements Unbinder {
  private CaseTypeActivity target;

  @UiThread
  public CaseTypeActivity_ViewBinding(CaseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseTypeActivity_ViewBinding(CaseTypeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
