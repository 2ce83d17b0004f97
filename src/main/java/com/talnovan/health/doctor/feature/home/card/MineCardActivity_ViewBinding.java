/*
 * ButterKnife binding for MineCardActivity. The constructor looks up each annotated view in the
 * source view and stores it in the activity's fields. It also attaches debounced click listeners
 * to the share and save layouts, and both call onViewClicked. unbind nulls the fields and detaches
 * those listeners; it may run once, and a second call throws.
 */
package com.talnovan.health.doctor.feature.home.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class MineCardActivity_ViewBinding implements Unbinder {
  private MineCardActivity target;

  private View layoutShareView;
  private View layoutSaveView;

  public MineCardActivity_ViewBinding(MineCardActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, which
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MineCardActivity_ViewBinding(final MineCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or has another
    // type, so the layout must keep every id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // The view is found once and kept both as the typed field and in layoutShareView, the latter
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", RelativeLayout.class);
    layoutShareView = view;
    // DebouncingOnClickListener drops a click that follows another before it resets, so a double
    // tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave' and method 'onViewClicked'");
    target.layoutSave = Utils.castView(view, R.id.layout_save, "field 'layoutSave'", RelativeLayout.class);
    layoutSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'layoutGroup'", RelativeLayout.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvJob1 = Utils.findRequiredViewAsType(source, R.id.tv_job1, "field 'tvJob1'", TextView.class);
    target.ivCode1 = Utils.findRequiredViewAsType(source, R.id.iv_code1, "field 'ivCode1'", ImageView.class);
    target.ivHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_header1, "field 'ivHeader1'", ImageView.class);
    target.layoutGroup1 = Utils.findRequiredViewAsType(source, R.id.layout_group1, "field 'layoutGroup1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a repeated unbind reaches the exception instead of
    // clearing again.
    MineCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvJob = null;
    target.ivCode = null;
    target.ivHeader = null;
    target.layoutShare = null;
    target.layoutSave = null;
    target.layoutGroup = null;
    target.tvName1 = null;
    target.tvJob1 = null;
    target.ivCode1 = null;
    target.ivHeader1 = null;
    target.layoutGroup1 = null;

    // The anonymous listeners capture target, so removing them drops that reference to the
    // activity.
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutSaveView.setOnClickListener(null);
    layoutSaveView = null;
  }
}
