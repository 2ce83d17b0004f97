/*
 * Connects the ten view fields of PrescriptionPictureDetailActivity to views in its layout by id.
 * Unbind later clears them again. The activity's ButterKnife.bind call creates this binding after
 * setContentView.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class PrescriptionPictureDetailActivity_ViewBinding implements Unbinder {
  private PrescriptionPictureDetailActivity target;

  @UiThread
  public PrescriptionPictureDetailActivity_ViewBinding(PrescriptionPictureDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionPictureDetailActivity_ViewBinding(PrescriptionPictureDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type. This means a layout change that drops one of these ids breaks the screen at
    // bind time.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tcContent = Utils.findRequiredViewAsType(source, R.id.tc_content, "field 'tcContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionPictureDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivHeader = null;
    target.tcContent = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDoctor = null;
    target.tvRemark = null;
    target.tvTime = null;
    target.tvNo = null;
    target.tvTitle = null;
  }
}
