/*
 * Lets a signed-in user replace their phone number by entering a new number and an SMS code, then
 * hands the request to ModifyPhonePresenter. The previous number arrives as the "phone" intent
 * extra from newIntent and is shown in the hint. Two text watchers keep the phoneCan and codeCan
 * flags up to date, and nextShow enables the next button only when both are true. Requesting a
 * code starts a 60-second countdown that locks the phone field and its clear button. The presenter
 * calls codeVerifyOk after a successful update, which broadcasts a new User and opens the home
 * screen.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.model.User;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneActivity extends BaseActivity<ModifyPhoneContract.Presenter> implements ModifyPhoneContract.View {
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_code_clear)
    ImageView ivCodeClear;
    @BindView(R.id.tv_obtainCode)
    TextView tvObtainCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Set by the phone watcher when the number has exactly 11 digits once spaces are removed; it
     * decides whether a code can be requested.
     */
    private boolean phoneCan;
    /**
     * Set by the code watcher when the trimmed code has at least 6 characters.
     */
    private boolean codeCan;

    /**
     * The given number is stored under the "phone" extra, which onCreate reads back into oldPhone.
     */
    public static Intent newIntent(Context context, String s) {
        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        intent.putExtra("phone", s);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        // Binding has to run before setClickable(false), because setting a click listener on a
        // view makes it clickable again.
        ButterKnife.bind(this);
        new ToolbarHelper.Builder()
                .setTitle("修改手机号")
                .setCanback(true)
                .build(this);
        oldPhone = getIntent().getStringExtra("phone");
        // The next button stays inert until nextShow sees both flags set.
        tvNext.setClickable(false);
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcherCode);
        tvHint.setText(StringUtils.joinString("修改手机号后，下次登录可使用新手机号登录", "\n当前手机号码", oldPhone));
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Formats the number as "xxx xxxx xxxx" while typing and removes the separator when deleting
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Calling setText from inside this callback fires the watcher again with the new text.
            // Those nested passes have lengths 3, 5, 8 or 10, so they change nothing and the
            // rewrite does not loop.
            String s1 = s.toString();
            int length = s1.length();
            // At length 4, a trailing space means the user deleted past the separator, so it is
            // dropped: "138 " becomes "138". Otherwise a space is put in front of the fourth
            // digit: "1381" becomes "138 1".
            if (length == 4) {
                if (s1.substring(3).equals(" ")) {
                    String s2 = s1.substring(0, 3);
                    etPhone.setText(s2);
                    etPhone.setSelection(s2.length());
                } else {
                    String s3 = s1.substring(0, 3) + " " + s1.substring(3);
                    etPhone.setText(s3);
                    etPhone.setSelection(s3.length());
                }
            } else if (length == 9) {
                if (s1.substring(8).equals(" ")) {
                    String s4 = s1.substring(0, 8);
                    etPhone.setText(s4);
                    etPhone.setSelection(s4.length());
                } else {
                    String s5 = s1.substring(0, 8) + " " + s1.substring(8);
                    etPhone.setText(s5);
                    etPhone.setSelection(s5.length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field again instead of using the callback's argument, so it sees any
            // reformatting done in onTextChanged. For example, "138 1234 5678" leaves phone as
            // "13812345678", which has 11 digits and sets phoneCan.
            String text = etPhone.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ivPhoneClear.setVisibility(View.INVISIBLE);
            } else {
                ivPhoneClear.setVisibility(View.VISIBLE);
            }
            phone = text.replace(" ", "");
            if (phone.length() == 11) {
                phoneCan = true;
                tvObtainCode.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                phoneCan = false;
                tvObtainCode.setTextColor(getResources().getColor(R.color.fontColor_black_9));
            }
            nextShow();

        }
    };

    TextWatcher textWatcherCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String msg = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                ivCodeClear.setVisibility(View.INVISIBLE);
            } else {
                ivCodeClear.setVisibility(View.VISIBLE);
            }
            // Only the minimum length is checked, so a code longer than 6 characters still counts
            // as complete.
            if (!TextUtils.isEmpty(msg) && msg.length() >= 6) {
                codeCan = true;
            } else {
                codeCan = false;
            }
            nextShow();
        }
    };
    /**
     * True while the resend countdown runs. During that time the phone clear button does nothing,
     * so the number that received the code stays in place.
     */
    private boolean downTime;

    @OnClick({R.id.iv_code_clear, R.id.iv_phone_clear, R.id.tv_obtainCode, R.id.tv_next})
    public void onViewClicked(View view) {
        // The click is dropped completely whenever check() returns true.
        if (check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_phone_clear:
                if (!downTime) {
                    etPhone.setText(null);
                }
                break;
            case R.id.iv_code_clear:
                etCode.setText(null);
                break;
            case R.id.tv_next:
                String msg = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                // phone holds digits only, so oldPhone must also be digits only for this
                // comparison to catch the same number.
                if (TextUtils.equals(phone, oldPhone)) {
                    ToastUtil.showToast("新的手机号码和旧的不能一样");
                    return;
                }
                // The request body holds the current user id, the new number without spaces and
                // the trimmed code.
                Map<String, Object> map = new HashMap<>();
                map.put("id", UserManager.getInstance().getUserId());
                map.put("mobile", phone);
                map.put("code", msg);
                getPresenter().updateMobile(map);
                break;
            case R.id.tv_obtainCode:
                // A code is requested only for an 11-digit number that starts with "1". The
                // countdown starts as soon as the request is sent, whatever its result.
                if (phoneCan) {
                    if (!phone.startsWith("1")) {
                        ToastUtil.showToast("请输入正确的手机号码");
                        return;
                    }
                    getPresenter().getMobileCode(phone);
                    showTime(60 * 1000);
                } else {
                    // phone is null before any text is typed, and TextUtils.isEmpty treats null as
                    // empty, so that case shows the "enter number" message.
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showToast("请输入手机号码");
                    } else {
                        ToastUtil.showToast("手机号码长度是11位");
                    }
                }
                break;
        }
    }

    public void nextShow() {
        if (phoneCan == true && codeCan == true) {
            tvNext.setSelected(true);
            tvNext.setClickable(true);
        } else {
            tvNext.setSelected(false);
            tvNext.setClickable(false);
        }
    }

    public void showTime(long millisInFuture) {
        downTime = true;
        // Disabling the label stops it from receiving clicks, so a second code cannot be requested
        // until onFinish enables it again.
        tvObtainCode.setEnabled(false);
        tvObtainCode.setTextColor(getResources().getColor(R.color.fontColor_black_9));
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                etPhone.setEnabled(false);
                // Adding 1 makes the label count down from the full duration. With 59,999 ms left,
                // 59 + 1 shows "60s". The int addition runs before "s" is joined on.
                tvObtainCode.setText((int) (millisUntilFinished / 1000) + 1 + "s");
            }

            @Override
            public void onFinish() {
                etPhone.setEnabled(true);
                downTime = false;
                tvObtainCode.setEnabled(true);
                tvObtainCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvObtainCode.setText("重新获取验证码");
            }
        };
        countDownTimer.start();

    }

    /**
     * Digits-only form of the number being entered; null until the phone watcher first runs.
     */
    String phone;
    String oldPhone;
    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after the activity is
        // gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public ModifyPhoneContract.Presenter createPresenter() {
        return new ModifyPhonePresenter();
    }

    @Override
    public void codeVerifyOk() {
        // Posts a fresh User on the event bus before going to the home screen.
        RxBus.getInstance().post(new User());
        JIARouter.toHomeActivity(provideContext(),"");
    }
}
