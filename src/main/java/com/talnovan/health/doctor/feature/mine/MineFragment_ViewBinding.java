/*
 * Connects MineFragment's annotated fields and its tap handler to the views of an inflated layout,
 * and undoes that link in unbind. The constructor looks up each id in source and stores the view
 * in the matching fragment field. It gives the eleven tappable views a debouncing listener that
 * forwards to onViewClicked, and also keeps those views in the Click fields. unbind clears the
 * target, every fragment field and every listener, and may be called only once per binding.
 */
package com.talnovan.health.doctor.feature.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each tappable view is kept here so unbind can remove its listener even after the fragment's
   * fields are cleared; layoutInfoClick has no matching fragment field.
   */
  private View layoutOrderClick;
  private View layoutCaseClick;
  private View layoutOftenClick;
  private View layoutPublishClick;
  private View layoutWorkroomSetClick;
  private View layoutCollectClick;
  private View layoutShareClick;
  private View layoutSettingClick;
  private View ivMessageClick;
  private View tvToDealClick;
  private View layoutInfoClick;

  /**
   * source must be the root that contains every id listed. Butterknife's findRequiredView methods
   * throw IllegalStateException when an id is missing or has the wrong view class, so a layout
   * change that drops one of these ids fails here.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local reused for every view that needs both a field and a listener.
    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The description string only appears in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.layout_order, "field 'layoutOrder' and method 'onViewClicked'");
    target.layoutOrder = Utils.castView(view, R.id.layout_order, "field 'layoutOrder'", LinearLayout.class);
    layoutOrderClick = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enabling post on the main
    // thread has run, so a rapid double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the clicked view, so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_case, "field 'layoutCase' and method 'onViewClicked'");
    target.layoutCase = Utils.castView(view, R.id.layout_case, "field 'layoutCase'", LinearLayout.class);
    layoutCaseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_often, "field 'layoutOften' and method 'onViewClicked'");
    target.layoutOften = Utils.castView(view, R.id.layout_often, "field 'layoutOften'", LinearLayout.class);
    layoutOftenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_publish, "field 'layoutPublish' and method 'onViewClicked'");
    target.layoutPublish = Utils.castView(view, R.id.layout_publish, "field 'layoutPublish'", LinearLayout.class);
    layoutPublishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_workroomset, "field 'layoutWorkroomSet' and method 'onViewClicked'");
    target.layoutWorkroomSet = Utils.castView(view, R.id.layout_workroomset, "field 'layoutWorkroomSet'", LinearLayout.class);
    layoutWorkroomSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onViewClicked'");
    target.layoutCollect = Utils.castView(view, R.id.layout_collect, "field 'layoutCollect'", LinearLayout.class);
    layoutCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    layoutShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layoutSetting' and method 'onViewClicked'");
    target.layoutSetting = Utils.castView(view, R.id.layout_setting, "field 'layoutSetting'", LinearLayout.class);
    layoutSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no listener; only their fields are set.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.layoutMine = Utils.findRequiredViewAsType(source, R.id.layout_mine, "field 'layoutMine'", LinearLayout.class);
    target.layoutCommon = Utils.findRequiredViewAsType(source, R.id.layout_common, "field 'layoutCommon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_toDeal, "field 'tvToDeal' and method 'onViewClicked'");
    target.tvToDeal = Utils.castView(view, R.id.tv_toDeal, "field 'tvToDeal'", TextView.class);
    tvToDealClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout_info is bound only for clicks; the fragment has no field for it, and onViewClicked
    // treats it like tv_toDeal.
    view = Utils.findRequiredView(source, R.id.layout_info, "method 'onViewClicked'");
    layoutInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set. A second call throws IllegalStateException because
   * target is already null. Afterwards the fragment's view fields are null, so loginEvent, which
   * dereferences tvName, tvTag, layoutCard, layoutHeader and ivHeader, must not run on that
   * fragment.
   */
  @Override
  public void unbind() {
    // Reads target into a local before nulling the field so the fields below can still be cleared.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.layoutOrder = null;
    target.layoutCase = null;
    target.layoutOften = null;
    target.layoutPublish = null;
    target.layoutWorkroomSet = null;
    target.layoutCollect = null;
    target.layoutShare = null;
    target.layoutSetting = null;
    target.ivMessage = null;
    target.tvTag = null;
    target.layoutCard = null;
    target.layoutHeader = null;
    target.layoutMine = null;
    target.layoutCommon = null;
    target.tvToDeal = null;

    // Each listener is removed before its reference is dropped, since the setOnClickListener(null)
    // call needs the stored view.
    layoutOrderClick.setOnClickListener(null);
    layoutOrderClick = null;
    layoutCaseClick.setOnClickListener(null);
    layoutCaseClick = null;
    layoutOftenClick.setOnClickListener(null);
    layoutOftenClick = null;
    layoutPublishClick.setOnClickListener(null);
    layoutPublishClick = null;
    layoutWorkroomSetClick.setOnClickListener(null);
    layoutWorkroomSetClick = null;
    layoutCollectClick.setOnClickListener(null);
    layoutCollectClick = null;
    layoutShareClick.setOnClickListener(null);
    layoutShareClick = null;
    layoutSettingClick.setOnClickListener(null);
    layoutSettingClick = null;
    ivMessageClick.setOnClickListener(null);
    ivMessageClick = null;
    tvToDealClick.setOnClickListener(null);
    tvToDealClick = null;
    layoutInfoClick.setOnClickListener(null);
    layoutInfoClick = null;
  }
}
