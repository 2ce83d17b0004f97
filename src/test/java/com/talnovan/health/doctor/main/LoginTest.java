/*
 * Covers the ways into LoginActivity from the header of the home screen. openLogin builds a fresh
 * home screen and a login screen from the intent the header starts. Every test calls it first, so
 * the shared fields are always set before use. Code login asks the server for an SMS code and
 * types either that code or a wrong one. Password login types the shared credentials. A success
 * finishes the login screen and the still-live home screen then shows the doctor's studio title; a
 * wrong code leaves login open with the server's message in a toast.
 */
package com.talnovan.health.doctor.main;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;


public class LoginTest extends AppCase {
    /**
     * Filled by openLogin, and used by the waits and assertions after the login steps.
     */
    private MainActivity home;
    private LoginActivity login;

    /** 点击登录 on the home tab's header opens the login screen. */
    private void openLogin() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(home).contains("点击登录"));
        home.findViewById(R.id.layout_info).performClick();
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Clicks a view on the login screen by id, so the steps read as a list of ids.
     */
    private void click(int id) {
        click(login.findViewById(id));
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** Asks for a code for the mobile and types the one the SMS brought, or one digit off it. */
    private void loginWithCode(String mobile, boolean right) {
        openLogin();
        type(R.id.et_phone, mobile);
        click(R.id.tv_next);
        View phoneCode = login.findViewById(R.id.phonecode);
        waitFor(() -> phoneCode.getVisibility() == View.VISIBLE);
        // The code entry is the second child of the phonecode group.
        EditText codeField = (EditText) ((ViewGroup) phoneCode).getChildAt(1);
        String code = server.smsCode(mobile);
        // A wrong code keeps the first five characters and replaces the sixth digit with that
        // digit plus one, mod 10. For example, "123459" becomes "123450". This assumes the code
        // has at least six characters with a digit at index 5. After the text is set, the tests
        // only wait for the outcome; there is no further click.
        codeField.setText(right ? code : code.substring(0, 5) + (code.charAt(5) - '0' + 1) % 10);
    }

    @Test
    public void smsCodeLoginShowsTheDoctorOnTheHomeTab() {
        loginWithCode(DOCTOR, true);
        waitFor(login::isFinishing);
        // The home screen outlives the login screen and must refresh its header once login
        // finishes.
        waitFor(() -> texts(home).contains("张仁心的工作室"));
    }

    @Test
    public void passwordLoginShowsTheDoctorOnTheHomeTab() {
        openLogin();
        click(R.id.tv_passwordLogin);
        type(R.id.et_phone, DOCTOR);
        type(R.id.tv_password, PASSWORD);
        click(R.id.tv_next);
        waitFor(login::isFinishing);
        waitFor(() -> texts(home).contains("张仁心的工作室"));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        loginWithCode(DOCTOR, false);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves the login screen open.
        assertEquals(false, login.isFinishing());
    }
}
