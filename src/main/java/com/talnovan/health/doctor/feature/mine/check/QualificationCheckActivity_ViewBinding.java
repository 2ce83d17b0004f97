/*
 * Binds the views of a QualificationCheckActivity screen into the activity's fields and sends taps
 * on eleven clickable views to the one method target.onViewClicked(v); unbind undoes all of it.
 * The constructor looks up each view under a root view. ButterKnife's Utils throws if a view is
 * missing or is the wrong type, so the layout and these casts must stay in step. Each clickable
 * view is also kept in its own private field, so that unbind can remove its listener later. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.talnovan.health.doctor.feature.mine.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class QualificationCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that the bindings have
   * already been cleared.
   */
  private QualificationCheckActivity target;

  /**
   * This field and the ten like it each hold one clickable view, the same object stored in the
   * activity's field, so unbind can detach its listener even after it has nulled the activity's
   * references.
   */
  private View view7f09011c;

  private View view7f090143;

  private View view7f09013e;

  private View view7f09013a;

  private View view7f090123;

  private View view7f090122;

  private View view7f090124;

  private View view7f09014d;

  private View view7f09013f;

  private View view7f0902bb;

  private View view7f0902d4;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view; otherwise the first required lookup throws.
   */
  public QualificationCheckActivity_ViewBinding(QualificationCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that each anonymous listener below can capture it; source is the root that
   * every lookup searches.
   */
  public QualificationCheckActivity_ViewBinding(final QualificationCheckActivity target,
      View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view: the raw View is both cast into the
    // activity's typed field and saved in the matching private field.
    View view;
    target.tvAddres = Utils.findRequiredViewAsType(source, R.id.tv_addres, "field 'tvAddres'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_addres, "field 'layoutAddres' and method 'onViewClicked'");
    target.layoutAddres = Utils.castView(view, R.id.layout_addres, "field 'layoutAddres'", LinearLayout.class);
    view7f09011c = view;
    // DebouncingOnClickListener ignores a tap that follows another before the main thread has run
    // its next posted task, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the activity has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_org, "field 'layoutOrg' and method 'onViewClicked'");
    target.layoutOrg = Utils.castView(view, R.id.layout_org, "field 'layoutOrg'", LinearLayout.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOfficeValue = Utils.findRequiredViewAsType(source, R.id.tv_office_value, "field 'tvOfficeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_office, "field 'layoutOffice' and method 'onViewClicked'");
    target.layoutOffice = Utils.castView(view, R.id.layout_office, "field 'layoutOffice'", LinearLayout.class);
    view7f09013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_job, "field 'layoutJob' and method 'onViewClicked'");
    target.layoutJob = Utils.castView(view, R.id.layout_job, "field 'layoutJob'", LinearLayout.class);
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image-card containers are cast to RelativeLayout, while the text rows above are
    // LinearLayout; if the layout changes a container's type, castView throws.
    target.ivCardTopImage = Utils.findRequiredViewAsType(source, R.id.iv_card_top_image, "field 'ivCardTopImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_card_top, "field 'layoutCardTop' and method 'onViewClicked'");
    target.layoutCardTop = Utils.castView(view, R.id.layout_card_top, "field 'layoutCardTop'", RelativeLayout.class);
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both image views of the bottom card are bound only as fields and get no click listener; only
    // layoutCardBottom reacts to taps.
    target.ivCardBottom = Utils.findRequiredViewAsType(source, R.id.iv_card_bottom, "field 'ivCardBottom'", ImageView.class);
    target.ivCardBottomImage = Utils.findRequiredViewAsType(source, R.id.iv_card_bottom_image, "field 'ivCardBottomImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_card_bottom, "field 'layoutCardBottom' and method 'onViewClicked'");
    target.layoutCardBottom = Utils.castView(view, R.id.layout_card_bottom, "field 'layoutCardBottom'", RelativeLayout.class);
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCareer = Utils.findRequiredViewAsType(source, R.id.iv_career, "field 'ivCareer'", ImageView.class);
    target.ivCareerImage = Utils.findRequiredViewAsType(source, R.id.iv_career_image, "field 'ivCareerImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_career, "field 'layoutCareer' and method 'onViewClicked'");
    target.layoutCareer = Utils.castView(view, R.id.layout_career, "field 'layoutCareer'", RelativeLayout.class);
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQualification = Utils.findRequiredViewAsType(source, R.id.iv_qualification, "field 'ivQualification'", ImageView.class);
    target.ivQualificationImage = Utils.findRequiredViewAsType(source, R.id.iv_qualification_image, "field 'ivQualificationImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_qualification, "field 'layoutQualification' and method 'onViewClicked'");
    target.layoutQualification = Utils.castView(view, R.id.layout_qualification, "field 'layoutQualification'", RelativeLayout.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOffice = Utils.findRequiredViewAsType(source, R.id.iv_office, "field 'ivOffice'", ImageView.class);
    target.ivOfficeImage = Utils.findRequiredViewAsType(source, R.id.iv_office_image, "field 'ivOfficeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_office_image, "field 'layoutOfficeImage' and method 'onViewClicked'");
    target.layoutOfficeImage = Utils.castView(view, R.id.layout_office_image, "field 'layoutOfficeImage'", RelativeLayout.class);
    view7f09013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvNext is a TextView but is clickable, so it is kept in a field for unbind like the layouts.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These labels are plain field bindings with no listener, so unbind only nulls them.
    target.tvCardTop = Utils.findRequiredViewAsType(source, R.id.tv_card_top, "field 'tvCardTop'", TextView.class);
    target.tvCardBottom = Utils.findRequiredViewAsType(source, R.id.tv_card_bottom, "field 'tvCardBottom'", TextView.class);
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tvCareer'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualification'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing this.target before doing anything else means a repeated call fails at the null check
   * instead of touching views a second time.
   */
  @Override
  public void unbind() {
    QualificationCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding its views; any activity code that
    // reads these fields after unbind gets null.
    target.tvAddres = null;
    target.layoutAddres = null;
    target.tvOrg = null;
    target.layoutOrg = null;
    target.tvOfficeValue = null;
    target.layoutOffice = null;
    target.tvJob = null;
    target.layoutJob = null;
    target.ivCardTopImage = null;
    target.layoutCardTop = null;
    target.ivCardBottom = null;
    target.ivCardBottomImage = null;
    target.layoutCardBottom = null;
    target.ivCareer = null;
    target.ivCareerImage = null;
    target.layoutCareer = null;
    target.ivQualification = null;
    target.ivQualificationImage = null;
    target.layoutQualification = null;
    target.ivOffice = null;
    target.ivOfficeImage = null;
    target.layoutOfficeImage = null;
    target.tvNext = null;
    target.tvCardTop = null;
    target.tvCardBottom = null;
    target.tvCareer = null;
    target.tvQualification = null;
    target.tvOffice = null;
    target.tvProtocol = null;

    // Each listener captures target, so it is removed from its view before the field is cleared;
    // otherwise the view would keep the activity reachable.
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
  }
}
