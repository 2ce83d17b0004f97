/*
 * Connects WorkRoomFragment's view fields to the views in a root layout, and routes clicks on four
 * views to onViewClicked. The constructor looks up each id in source, casts the view to the
 * field's type and assigns it; a missing or wrongly typed view throws, and the description string
 * is used in the message. Click listeners are DebouncingOnClickListener instances, which drop a
 * click that follows too quickly after another. unbind undoes the work: it clears the fragment's
 * fields and removes the four listeners through references kept here.
 */
package com.talnovan.health.doctor.feature.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class WorkRoomFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private WorkRoomFragment target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the fragment's
   * fields are nulled; layout_info and layout_assistant have no field on the fragment at all.
   */
  private View ivMessageView;

  private View tvToDealView;

  private View layoutInfoView;

  private View layoutAssistantView;

  @UiThread
  public WorkRoomFragment_ViewBinding(final WorkRoomFragment target, View source) {
    this.target = target;

    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_one, "field 'recyclerViewOne'", RecyclerView.class);
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recycler_view_two, "field 'recyclerViewTwo'", RecyclerView.class);
    View view;
    // iv_message is looked up once, then stored both as the fragment's ivMessage and as
    // ivMessageView.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toDeal, "field 'tvToDeal' and method 'onViewClicked'");
    target.tvToDeal = Utils.castView(view, R.id.tv_toDeal, "field 'tvToDeal'", TextView.class);
    tvToDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCardImage = Utils.findRequiredViewAsType(source, R.id.iv_card_image, "field 'ivCardImage'", ImageView.class);
    // layout_info only gets a click handler, so it is found without being cast or assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.layout_info, "method 'onViewClicked'");
    layoutInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_assistant, "method 'onViewClicked'");
    layoutAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice; it drops the target first, then nulls every
   * bound field, then detaches the click listeners.
   */
  @Override
  public void unbind() {
    WorkRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOne = null;
    target.recyclerViewTwo = null;
    target.ivMessage = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvTag = null;
    target.layoutCard = null;
    target.layoutHeader = null;
    target.layoutName = null;
    target.ivIcon = null;
    target.tvCard = null;
    target.tvToDeal = null;
    target.ivCardImage = null;

    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvToDealView.setOnClickListener(null);
    tvToDealView = null;
    layoutInfoView.setOnClickListener(null);
    layoutInfoView = null;
    layoutAssistantView.setOnClickListener(null);
    layoutAssistantView = null;
  }
}
