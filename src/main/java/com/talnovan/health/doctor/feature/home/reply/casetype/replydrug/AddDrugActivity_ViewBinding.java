/*
 * Generated binding for AddDrugActivity that looks up its two RecyclerViews, the search EditText
 * and the "often" TextView in a view tree and stores each in its field. The one-argument
 * constructor searches the window's decor view. The "often" view also gets a debouncing click
 * listener that calls onViewClicked, and the view is kept in tvOftenView so unbind can remove that
 * listener. unbind clears the fields and the listener and may run only once, because a second call
 * throws IllegalStateException.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class AddDrugActivity_ViewBinding implements Unbinder {
  private AddDrugActivity target;

  private View tvOftenView;

  @UiThread
  public AddDrugActivity_ViewBinding(AddDrugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDrugActivity_ViewBinding(final AddDrugActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    // Found as a plain View first because the same view is needed both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_often, "field 'tvOften' and method 'onViewClicked'");
    target.tvOften = Utils.castView(view, R.id.tv_often, "field 'tvOften'", TextView.class);
    tvOftenView = view;
    // DebouncingOnClickListener from ButterKnife passes the click on to target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDrugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewSearch = null;
    target.tvContent = null;
    target.tvOften = null;

    // Removing the listener breaks the link from the view back to the old target.
    tvOftenView.setOnClickListener(null);
    tvOftenView = null;
  }
}
