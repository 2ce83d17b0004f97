/*
 * Runs the doctor login screen as a small state machine with four modes: code login, password
 * login, forgot password and setting a new password. mode and codeSent decide which fields
 * showMode shows. next() and the code input act on the current mode and call the presenter, whose
 * callbacks getMobileCodeOk, codeVerifyOk and loginOk move the state on. The forgot-password path
 * goes from phone to code to verification, then to MODE_RESET, which sends the stored phone, the
 * verified code and the new password. A 60-second timer controls when the code can be resent.
 */
package com.talnovan.health.doctor.feature.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.AppManager;
import com.talnovan.health.doctor.common.JIARouter;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.model.User;
import com.cyrenex.library.model.WebViewBean;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;
import com.cyrenex.library.utils.ui.PhoneCode;

/**
 * 登录：验证码登录、密码登录、忘记密码（验证码校验后设置新密码）
 */
public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
    /**
     * These are the values of mode; MODE_RESET is reached only through codeVerifyOk.
     */
    private static final int MODE_CODE = 0;
    private static final int MODE_PASSWORD = 1;
    private static final int MODE_FORGET = 2;
    private static final int MODE_RESET = 3;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    @BindView(R.id.tv_phone_line)
    TextView tvPhoneLine;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.iv_password_clear)
    ImageView ivPasswordClear;
    @BindView(R.id.tv_word_line)
    TextView tvWordLine;
    @BindView(R.id.tv_password2)
    EditText tvPassword2;
    @BindView(R.id.iv_password2_clear)
    ImageView ivPassword2Clear;
    @BindView(R.id.tv_word2_line)
    TextView tvWord2Line;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_password)
    LinearLayout layoutPassword;
    @BindView(R.id.layout_password2)
    LinearLayout layoutPassword2;
    @BindView(R.id.tv_codeLogin)
    TextView tvCodeLogin;
    @BindView(R.id.tv_passwordLogin)
    TextView tvPasswordLogin;
    @BindView(R.id.tv_forgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.phonecode)
    PhoneCode phonecode;
    @BindView(R.id.tv_codeFail)
    TextView tvCodeFail;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.layout_second)
    RelativeLayout layoutSecond;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.layout_protocol)
    RelativeLayout layoutProtocol;

    //1 重置密码或退出后进入，关闭其他页面，登录后回主页
    int isExit;
    /**
     * Starts in code login unless onCreate receives a phone number in the from extra.
     */
    int mode = MODE_CODE;
    //验证码已发送
    boolean codeSent;
    /**
     * Only checkPhone sets this. The value is reused for resend, verification and reset, so it
     * holds the number checked before the code was requested.
     */
    String phone;
    /**
     * The code accepted by codeVerifyOk, kept for resetPassword.
     */
    String code;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        getPresenter().start();
        isExit = getIntent().getIntExtra("isExit", 0);
        String from = getIntent().getStringExtra("from");
        if (1 == isExit) {
            finishAll();
        }
        // 重置密码后带回手机号，用密码登录
        if (!TextUtils.isEmpty(from) && from.length() == 11 && TextUtils.isDigitsOnly(from)) {
            etPhone.setText(from);
            mode = MODE_PASSWORD;
        }
        // A complete code entry is submitted at once, the same as pressing next on the code step.
        phonecode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                submitCode(code);
            }

            @Override
            public void onInput() {
            }
        });
        showMode();
    }

    /**
     * Example: MODE_FORGET with codeSent true makes codeStep true. The phone row is then hidden,
     * the code boxes and resend row show, the title is 找回密码, the button reads 下一步 and the hint
     * names the number. MODE_RESET hides the phone row whatever codeSent is.
     */
    private void showMode() {
        boolean codeStep = codeSent && (mode == MODE_CODE || mode == MODE_FORGET);
        layoutPhone.setVisibility(!codeStep && mode != MODE_RESET ? View.VISIBLE : View.GONE);
        layoutPassword.setVisibility(mode == MODE_PASSWORD || mode == MODE_RESET ? View.VISIBLE : View.GONE);
        layoutPassword2.setVisibility(mode == MODE_RESET ? View.VISIBLE : View.GONE);
        phonecode.setVisibility(codeStep ? View.VISIBLE : View.GONE);
        layoutSecond.setVisibility(codeStep ? View.VISIBLE : View.GONE);
        tvCodeLogin.setVisibility(mode != MODE_CODE ? View.VISIBLE : View.GONE);
        tvPasswordLogin.setVisibility(mode != MODE_PASSWORD ? View.VISIBLE : View.GONE);
        tvForgetPassword.setVisibility(mode == MODE_PASSWORD ? View.VISIBLE : View.GONE);
        layoutProtocol.setVisibility(mode == MODE_CODE || mode == MODE_PASSWORD ? View.VISIBLE : View.GONE);
        tvPassword.setHint(mode == MODE_RESET ? "请输入新密码" : "请输入密码");
        switch (mode) {
            case MODE_CODE:
                tvTitle.setText("验证码登录");
                tvNext.setText(codeSent ? "登录" : "获取验证码");
                break;
            case MODE_PASSWORD:
                tvTitle.setText("密码登录");
                tvHint.setText("请输入手机号码和密码");
                tvNext.setText("登录");
                break;
            case MODE_FORGET:
                tvTitle.setText("找回密码");
                tvNext.setText(codeSent ? "下一步" : "获取验证码");
                break;
            case MODE_RESET:
                tvTitle.setText("设置新密码");
                tvHint.setText("请输入两次相同的新密码");
                tvNext.setText("确定");
                break;
        }
        // This comes after the switch so the code-step hint replaces the switch's hint;
        // MODE_PASSWORD and MODE_RESET keep the hint set in the switch.
        if (codeStep) {
            tvHint.setText(StringUtils.joinString("验证码已发送至 ", phone));
        } else if (mode == MODE_CODE || mode == MODE_FORGET) {
            tvHint.setText("请输入手机号码");
        }
    }

    private void changeMode(int mode) {
        this.mode = mode;
        // Changing mode drops the code step and stops the countdown, so going back to a code mode
        // starts again from the phone entry.
        codeSent = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        showMode();
    }

    private boolean checkPhone() {
        // Stores the trimmed text in phone even when the check fails.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return false;
        }
        // Requires exactly 11 characters starting with 1; the other characters are not checked
        // here.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtil.showToast("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * 验证码输入完成：登录或校验验证码
     */
    private void submitCode(String code) {
        // Fewer than 6 characters is treated the same as no code.
        if (TextUtils.isEmpty(code) || code.length() < 6) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // Only MODE_CODE logs in with the code. In MODE_FORGET the code is verified, and
        // codeVerifyOk moves on to the reset step.
        if (mode == MODE_CODE) {
            getPresenter().login(phone, code);
        } else {
            getPresenter().mobileCodeVerify(phone, code);
        }
    }

    @OnClick({R.id.iv_phone_clear, R.id.iv_password_clear, R.id.iv_password2_clear, R.id.tv_next, R.id.tv_codeLogin, R.id.tv_passwordLogin, R.id.tv_forgetPassword, R.id.tv_codeFail, R.id.tv_second, R.id.tv_protocol})
    public void onViewClicked(View view) {
        // A true check() ignores the click.
        if (check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_phone_clear:
                etPhone.setText(null);
                break;
            case R.id.iv_password_clear:
                tvPassword.setText(null);
                break;
            case R.id.iv_password2_clear:
                tvPassword2.setText(null);
                break;
            case R.id.tv_next:
                next();
                break;
            case R.id.tv_codeLogin:
                changeMode(MODE_CODE);
                break;
            case R.id.tv_passwordLogin:
                changeMode(MODE_PASSWORD);
                break;
            case R.id.tv_forgetPassword:
                changeMode(MODE_FORGET);
                break;
            case R.id.tv_codeFail:
                ToastUtil.showToast("请确认手机号码正确，倒计时结束后可重新获取验证码");
                break;
            case R.id.tv_second:
                // Resends to the phone stored by checkPhone; this view is enabled only after the
                // countdown finishes.
                getPresenter().getMobileCode(phone);
                break;
            case R.id.tv_protocol:
                JIARouter.toBaseWebviewActivity(provideContext(), new WebViewBean("用户协议", "http://file.doctor-portal.example/greement/sagreement.html"));
                break;
        }
    }

    private void next() {
        switch (mode) {
            case MODE_CODE:
            case MODE_FORGET:
                // While the code boxes are showing, next submits what has been typed, so a short
                // code gets the same toast as it does through the input listener.
                if (codeSent) {
                    submitCode(phonecode.getPhoneCode());
                } else if (checkPhone()) {
                    getPresenter().getMobileCode(phone);
                }
                break;
            case MODE_PASSWORD:
                if (checkPhone()) {
                    String password = tvPassword.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.showToast("请输入密码");
                        return;
                    }
                    getPresenter().passwordLogin(phone, password);
                }
                break;
            case MODE_RESET:
                String password = tvPassword.getText().toString().trim();
                // If either field is empty the same toast is shown; after that the two trimmed
                // values must match exactly.
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(tvPassword2.getText().toString().trim())) {
                    ToastUtil.showToast("请输入新密码");
                    return;
                }
                if (!password.equals(tvPassword2.getText().toString().trim())) {
                    ToastUtil.showToast("两次输入的密码不一致");
                    return;
                }
                // phone and code come from the earlier forgot-password steps; changeMode to
                // MODE_RESET keeps both.
                getPresenter().resetPassword(phone, code, password);
                break;
        }
    }

    /**
     * 60秒后可重新获取
     */
    private void showTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvSecond.setEnabled(false);
        // Counts down 60 seconds in one-second ticks.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds the shown seconds up. For example, the first tick, with just
                // under 60,000 ms left, shows 59 + 1 = 60s rather than 59s.
                tvSecond.setText(StringUtils.joinString(String.valueOf(millisUntilFinished / 1000 + 1), "s后重新获取"));
            }

            @Override
            public void onFinish() {
                tvSecond.setEnabled(true);
                tvSecond.setText("重新获取验证码");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void getMobileCodeOk() {
        // Setting codeSent before showMode switches the screen to the code boxes; the timer then
        // disables resending for 60 seconds.
        codeSent = true;
        showMode();
        showTime();
    }

    @Override
    public void loginOk(User user) {
        // 通知各页面刷新用户信息
        RxBus.getInstance().post(user);
        // Only when the screen was opened with isExit 1 does a successful login open the home
        // screen; otherwise finish returns to the screen underneath.
        if (1 == isExit) {
            JIARouter.toHomeActivity(provideContext(), "login");
        }
        finish();
    }

    @Override
    public void codeVerifyOk(String code) {
        // Stored before changeMode, which does not clear it.
        this.code = code;
        changeMode(MODE_RESET);
    }

    @Override
    public void finishAll() {
        AppManager.finishAll(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no tick runs after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Adds a code extra on top of the isExit and from extras.
     */
    public static Intent newIntent(Context context, int isExit, String from, String code) {
        Intent intent = newIntent(context, isExit, from);
        intent.putExtra("code", code);
        return intent;
    }

    /**
     * isExit 1 closes the other pages at start, and an 11-digit from value fills in the phone and
     * opens password login.
     */
    public static Intent newIntent(Context context, int isExit, String from) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isExit", isExit);
        intent.putExtra("from", from);
        return intent;
    }
}
