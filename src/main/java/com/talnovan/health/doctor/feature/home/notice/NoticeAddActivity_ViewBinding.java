package com.talnovan.health.doctor.feature.home.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.helper.wiget.CalculateEdittext;

/**
 * Provides direct access to the view hierarchy of an Activity. Calling
 * {@link #unbind()} on this binding will cause all fields bound by it to be reset
 * and it should not be referenced afterwards.
 */
public class NoticeAddActivity_ViewBinding implements Unbinder {
  private NoticeAddActivity target;

  /**
   * Binds against the decor view. findRequiredViewAsType throws when an id is missing, so this
   * must run after setContentView.
   */
  public NoticeAddActivity_ViewBinding(NoticeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeAddActivity_ViewBinding(NoticeAddActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CalculateEdittext.class);
    target.tvContentdetal = Utils.findRequiredViewAsType(source, R.id.tv_contentdetal, "field 'tvContentdetal'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeAddActivity target = this.target;
    // A second unbind throws. target is cleared first so the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; the views themselves are untouched.
    target.tvName = null;
    target.tvContent = null;
    target.tvContentdetal = null;
    target.tvHint = null;
  }
}
