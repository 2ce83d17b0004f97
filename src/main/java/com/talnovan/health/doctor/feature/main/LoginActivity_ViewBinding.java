/*
 * Binds the login screen's views into LoginActivity's fields and routes clicks on ten of them to
 * the activity's single onViewClicked handler. The constructor looks up every view under a root
 * view and assigns it to the activity. For each clickable view it also keeps its own reference, so
 * that unbind can later detach the listener. unbind is one-shot: it clears the activity's view
 * fields, removes every listener and forgets the target, and a second call throws.
 */
package com.talnovan.health.doctor.feature.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.utils.ui.PhoneCode;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These ten references are kept only so that unbind can remove the click listeners; the
   * activity's own fields are nulled separately.
   */
  private View clearPhoneView;
  private View clearPasswordView;
  private View clearPassword2View;
  private View nextView;
  private View codeLoginView;
  private View passwordLoginView;
  private View forgetPasswordView;
  private View codeFailView;
  private View secondView;
  private View protocolView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, and the
   * quoted description goes into that error message. If a lookup fails partway, the fields and
   * listeners before it are already assigned.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Clickable views are found first as a plain View and then cast. The same object serves both
    // as the typed field and as the listener source stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    clearPhoneView = view;
    // All ten listeners call the same onViewClicked(v), so the activity must tell the clicks apart
    // by the clicked view. The debouncing base class drops a second click that arrives before the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneLine = Utils.findRequiredViewAsType(source, R.id.tv_phone_line, "field 'tvPhoneLine'", TextView.class);
    // Bound as an EditText, as is tvPassword2 below, whatever the prefix of the field name
    // suggests.
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_clear, "field 'ivPasswordClear' and method 'onViewClicked'");
    target.ivPasswordClear = Utils.castView(view, R.id.iv_password_clear, "field 'ivPasswordClear'", ImageView.class);
    clearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWordLine = Utils.findRequiredViewAsType(source, R.id.tv_word_line, "field 'tvWordLine'", TextView.class);
    target.tvPassword2 = Utils.findRequiredViewAsType(source, R.id.tv_password2, "field 'tvPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password2_clear, "field 'ivPassword2Clear' and method 'onViewClicked'");
    target.ivPassword2Clear = Utils.castView(view, R.id.iv_password2_clear, "field 'ivPassword2Clear'", ImageView.class);
    clearPassword2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWord2Line = Utils.findRequiredViewAsType(source, R.id.tv_word2_line, "field 'tvWord2Line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", LinearLayout.class);
    target.layoutPassword2 = Utils.findRequiredViewAsType(source, R.id.layout_password2, "field 'layoutPassword2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_codeLogin, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_codeLogin, "field 'tvCodeLogin'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_passwordLogin, "field 'tvPasswordLogin' and method 'onViewClicked'");
    target.tvPasswordLogin = Utils.castView(view, R.id.tv_passwordLogin, "field 'tvPasswordLogin'", TextView.class);
    passwordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPassword, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forgetPassword, "field 'tvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // PhoneCode is a library view type; a lookup that finds any other type under this id throws a
    // type error.
    target.phonecode = Utils.findRequiredViewAsType(source, R.id.phonecode, "field 'phonecode'", PhoneCode.class);
    view = Utils.findRequiredView(source, R.id.tv_codeFail, "field 'tvCodeFail' and method 'onViewClicked'");
    target.tvCodeFail = Utils.castView(view, R.id.tv_codeFail, "field 'tvCodeFail'", TextView.class);
    codeFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutSecond = Utils.findRequiredViewAsType(source, R.id.layout_second, "field 'layoutSecond'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutProtocol = Utils.findRequiredViewAsType(source, R.id.layout_protocol, "field 'layoutProtocol'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and then cleared, so a second unbind sees null and throws
    // instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree once binding
    // ends.
    target.tvTitle = null;
    target.tvHint = null;
    target.etPhone = null;
    target.ivPhoneClear = null;
    target.tvPhoneLine = null;
    target.tvPassword = null;
    target.ivPasswordClear = null;
    target.tvWordLine = null;
    target.tvPassword2 = null;
    target.ivPassword2Clear = null;
    target.tvWord2Line = null;
    target.tvNext = null;
    target.layoutPhone = null;
    target.layoutPassword = null;
    target.layoutPassword2 = null;
    target.tvCodeLogin = null;
    target.tvPasswordLogin = null;
    target.tvForgetPassword = null;
    target.phonecode = null;
    target.tvCodeFail = null;
    target.tvSecond = null;
    target.layoutSecond = null;
    target.tvProtocol = null;
    target.layoutProtocol = null;

    // Each anonymous listener captures the final target, so removing it from its view breaks the
    // link from the view back to the activity before the stored reference is dropped.
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    clearPasswordView.setOnClickListener(null);
    clearPasswordView = null;
    clearPassword2View.setOnClickListener(null);
    clearPassword2View = null;
    nextView.setOnClickListener(null);
    nextView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    passwordLoginView.setOnClickListener(null);
    passwordLoginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    codeFailView.setOnClickListener(null);
    codeFailView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
