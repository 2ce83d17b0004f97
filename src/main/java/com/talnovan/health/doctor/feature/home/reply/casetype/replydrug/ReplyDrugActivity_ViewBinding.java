/*
 * Binds ReplyDrugActivity's views by id and sends clicks on nine of them to its onViewClicked. The
 * constructor looks up each required view, casts it to the declared type and stores it in the
 * activity's field. Clickable views also get a debouncing listener and are kept in this object so
 * unbind can detach them. unbind must be called only once: it nulls every activity field and
 * listener, and a second call throws.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class ReplyDrugActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target means the bindings were already cleared.
   */
  private ReplyDrugActivity target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener after the
   * activity's field is nulled.
   */
  private View viewLayoutPatient;

  private View viewLayoutPrice;

  private View viewIvAddOrEdit;

  private View viewLayoutAdvice;

  private View viewTvSaveOften;

  private View viewTvNext;

  private View viewLayoutDisease;

  private View viewLayoutWay;

  private View viewLayoutThinking;

  @UiThread
  public ReplyDrugActivity_ViewBinding(ReplyDrugActivity target) {
    // Uses the window's decor view as the root for the lookups, so it must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyDrugActivity_ViewBinding(final ReplyDrugActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the description string goes into the thrown error, naming both the
    // field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.layout_patient, "field 'layoutPatient' and method 'onViewClicked'");
    target.layoutPatient = Utils.castView(view, R.id.layout_patient, "field 'layoutPatient'", LinearLayout.class);
    viewLayoutPatient = view;
    // Every listener here passes the clicked view to onViewClicked. DebouncingOnClickListener
    // ignores a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views used only for display go through findRequiredViewAsType, which finds and casts in one
    // step and keeps no extra reference.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_price, "field 'layoutPrice' and method 'onViewClicked'");
    target.layoutPrice = Utils.castView(view, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    viewLayoutPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_AddOrEdit, "field 'ivAddOrEdit' and method 'onViewClicked'");
    // castView checks the view against TextView here and throws if the layout holds another type.
    target.ivAddOrEdit = Utils.castView(view, R.id.iv_AddOrEdit, "field 'ivAddOrEdit'", TextView.class);
    viewIvAddOrEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_advice, "field 'layoutAdvice' and method 'onViewClicked'");
    target.layoutAdvice = Utils.castView(view, R.id.layout_advice, "field 'layoutAdvice'", LinearLayout.class);
    viewLayoutAdvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_saveOften, "field 'tvSaveOften' and method 'onViewClicked'");
    target.tvSaveOften = Utils.castView(view, R.id.tv_saveOften, "field 'tvSaveOften'", TextView.class);
    viewTvSaveOften = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_disease, "field 'layoutDisease' and method 'onViewClicked'");
    target.layoutDisease = Utils.castView(view, R.id.layout_disease, "field 'layoutDisease'", LinearLayout.class);
    viewLayoutDisease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
    // etAll, etDay and etNum are plain EditText fields with no listeners bound here.
    target.etAll = Utils.findRequiredViewAsType(source, R.id.et_all, "field 'etAll'", EditText.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_way, "field 'layoutWay' and method 'onViewClicked'");
    target.layoutWay = Utils.castView(view, R.id.layout_way, "field 'layoutWay'", LinearLayout.class);
    viewLayoutWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutTitle has no click listener, so unbind only nulls its field.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_thinking, "field 'layoutThinking' and method 'onViewClicked'");
    target.layoutThinking = Utils.castView(view, R.id.layout_thinking, "field 'layoutThinking'", LinearLayout.class);
    viewLayoutThinking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThinking = Utils.findRequiredViewAsType(source, R.id.tv_thinking, "field 'tvThinking'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyDrugActivity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no bound views after
    // unbind.
    target.layoutPatient = null;
    target.tvName = null;
    target.tvPrice = null;
    target.layoutPrice = null;
    target.tvPatient = null;
    target.recyclerView = null;
    target.ivAddOrEdit = null;
    target.tvWay = null;
    target.layoutAdvice = null;
    target.tvAdvice = null;
    target.tvSaveOften = null;
    target.tvNext = null;
    target.layoutDisease = null;
    target.tvDisease = null;
    target.etAll = null;
    target.etDay = null;
    target.etNum = null;
    target.ivArrow = null;
    target.layoutWay = null;
    target.layoutTitle = null;
    target.layoutThinking = null;
    target.tvThinking = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // activity through a click listener.
    viewLayoutPatient.setOnClickListener(null);
    viewLayoutPatient = null;
    viewLayoutPrice.setOnClickListener(null);
    viewLayoutPrice = null;
    viewIvAddOrEdit.setOnClickListener(null);
    viewIvAddOrEdit = null;
    viewLayoutAdvice.setOnClickListener(null);
    viewLayoutAdvice = null;
    viewTvSaveOften.setOnClickListener(null);
    viewTvSaveOften = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewLayoutDisease.setOnClickListener(null);
    viewLayoutDisease = null;
    viewLayoutWay.setOnClickListener(null);
    viewLayoutWay = null;
    viewLayoutThinking.setOnClickListener(null);
    viewLayoutThinking = null;
  }
}
