/*
 * Tests the settings area, logged in as DOCTOR, in three scenarios. The first changes the mobile
 * number with an SMS code, opens the push and about screens, and logs out. The second sends
 * feedback with text and an image, and the third saves the workroom fee. Each scenario first
 * checks the refusal toast for a missing or invalid input, then completes the action and checks
 * what the fake server or a reopened screen holds.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.BuildConfig;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.mine.setting.AboutActivity;
import com.talnovan.health.doctor.feature.mine.setting.FeedbackActivity;
import com.talnovan.health.doctor.feature.mine.setting.ModifyPhoneActivity;
import com.talnovan.health.doctor.feature.mine.setting.PushActivity;
import com.talnovan.health.doctor.feature.mine.setting.SettingActivity;
import com.talnovan.health.doctor.feature.mine.setting.WorkRoomSetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppCase {

    @Test
    public void changeMobilePushAboutAndLogout() {
        loginAs(DOCTOR);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(setting.findViewById(R.id.layout_phone));
        ModifyPhoneActivity phone = follow(setting, ModifyPhoneActivity.class);
        EditText mobile = phone.findViewById(R.id.et_phone), code = phone.findViewById(R.id.et_code);
        // The account's current number is entered as the new one and must be refused before the
        // code is checked.
        mobile.setText(DOCTOR);
        code.setText("123456");
        click(phone.findViewById(R.id.tv_next));
        assertEquals("新的手机号码和旧的不能一样", ShadowToast.getTextOfLatestToast());
        mobile.setText("13900000009");
        // Requesting a code makes the fake server issue one for that number. The test reads it
        // back from the server instead of assuming a value.
        click(phone.findViewById(R.id.tv_obtainCode));
        waitFor(() -> server.smsCode("13900000009") != null);
        code.setText(server.smsCode("13900000009"));
        click(phone.findViewById(R.id.tv_next));
        waitFor(() -> "手机号修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 of the doctors table holds the DOCTOR account, and the server must already store
        // the new number.
        assertEquals("13900000009", server.table("doctors").get(0).getAsJsonObject().get("mobile").getAsString());
        // After a successful change the phone screen starts MainActivity. That instance is kept so
        // the logout at the end can be observed on it.
        MainActivity home = follow(phone, MainActivity.class);
        // UserManager picks up the new mobile asynchronously, after the toast has already shown.
        waitFor(() -> "13900000009".equals(UserManager.getInstance().getUserMobile()));

        click(setting.findViewById(R.id.layout_push));
        follow(setting, PushActivity.class);

        click(setting.findViewById(R.id.layout_about));
        assertTrue(texts(follow(setting, AboutActivity.class)).contains("版本号" + BuildConfig.VERSION_NAME));

        // Logging out clears the session and finishes the settings screen at once, while the home
        // screen shows its login prompt only later.
        click(setting.findViewById(R.id.tv_logout));
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(setting.isFinishing());
        waitFor(() -> texts(home).contains("点击登录"));
    }

    @Test
    public void feedbackWithTextAndImage() throws Exception {
        loginAs(DOCTOR);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback.findViewById(R.id.iv_add));
        pickImage(feedback, "screen.png");
        // An image alone is not enough: with no text the send is refused.
        pressMenu(feedback, 1);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et)).setText("聊天图片加载慢");
        ((EditText) feedback.findViewById(R.id.tv_email)).setText("doc@example.com");
        pressMenu(feedback, 1);
        waitFor(feedback::isFinishing);
        JsonObject sent = server.table("feedback").get(0).getAsJsonObject();
        assertEquals("聊天图片加载慢", sent.get("content").getAsString());
        // The feedback must record user 1 as its author and hold the single uploaded path as a
        // JSON array.
        assertEquals(1, sent.get("create_user").getAsLong());
        assertEquals("[\"files/up1.png\"]", sent.get("images").toString());
    }

    @Test
    public void workRoomFeeSavedAndShownOnReload() {
        loginAs(DOCTOR);
        WorkRoomSetActivity set = Robolectric.buildActivity(WorkRoomSetActivity.class).setup().get();
        EditText price = set.findViewById(R.id.et_price);
        // Saving with an empty fee field is refused with a toast.
        pressMenu(set, 1);
        assertEquals("请输入图文问诊费用", ShadowToast.getTextOfLatestToast());
        price.setText("39.9");
        pressMenu(set, 1);
        waitFor(set::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A fresh WorkRoomSetActivity loads the fee again. Seeing 39.9 there shows the value was
        // stored, not just kept by the finished screen.
        WorkRoomSetActivity again = Robolectric.buildActivity(WorkRoomSetActivity.class).setup().get();
        waitFor(() -> "39.9".equals(((EditText) again.findViewById(R.id.et_price)).getText().toString()));
    }
}
