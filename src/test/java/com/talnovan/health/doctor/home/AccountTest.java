/*
 * Drives LoginActivity through a forgotten-password reset against the server, then logs in with
 * the new password. The SMS code is read back from the server. A wrong code is tried first to show
 * that the password fields stay hidden. Each new screen is picked up from the intent the previous
 * one started, so the steps must run in this order.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.main.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppCase {

    @Test
    public void forgottenPasswordResetThenPasswordLoginLandsHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.newIntent(RuntimeEnvironment.getApplication(), 0, "")).setup().get();
        click(login.findViewById(R.id.tv_passwordLogin));
        click(login.findViewById(R.id.tv_forgetPassword));
        ((EditText) login.findViewById(R.id.et_phone)).setText(DOCTOR);
        click(login.findViewById(R.id.tv_next));
        // Both conditions are needed: the server must have issued a code for the number before it
        // can be read, and the code field must be shown before anything is typed into it.
        waitFor(() -> server.smsCode(DOCTOR) != null && login.findViewById(R.id.phonecode).getVisibility() == View.VISIBLE);
        // The code input is child 1 of the phonecode group. Typing into it is enough to submit it,
        // since no button is pressed afterwards.
        EditText code = (EditText) ((ViewGroup) login.findViewById(R.id.phonecode)).getChildAt(1);
        // The wrong code is chosen so that it always differs from the issued one: if the server
        // issued 000000 it is 111111, otherwise it is 000000.
        String right = server.smsCode(DOCTOR), wrong = right.equals("000000") ? "111111" : "000000";
        code.setText(wrong);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, login.findViewById(R.id.layout_password2).getVisibility());

        code.setText(right);
        waitFor(() -> login.findViewById(R.id.layout_password2).getVisibility() == View.VISIBLE);
        ((EditText) login.findViewById(R.id.tv_password)).setText("654321");
        ((EditText) login.findViewById(R.id.tv_password2)).setText("654321");
        click(login.findViewById(R.id.tv_next));
        // peek leaves the started intent queued, so follow can still take it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        // back to a password login with the phone filled in, the old screens closed
        LoginActivity login2 = follow(login, LoginActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(DOCTOR, ((EditText) login2.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) login2.findViewById(R.id.tv_password)).setText(PASSWORD);
        click(login2.findViewById(R.id.tv_next));
        // The old PASSWORD is now refused, which shows that the reset reached the server.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login2.findViewById(R.id.tv_password)).setText("654321");
        click(login2.findViewById(R.id.tv_next));
        waitFor(() -> shadowOf(login2).peekNextStartedActivity() != null);
        assertTrue(login2.isFinishing());
        MainActivity main = follow(login2, MainActivity.class);
        waitFor(() -> texts(main).contains("张仁心的工作室"));
    }
}
