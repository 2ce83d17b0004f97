/*
 * Settings screen with no presenter. onCreate sets the layout and toolbar, routes the four rows
 * and the logout button to onClick, and hides logout when nobody is logged in. onClick switches on
 * the tapped view's id. The phone row opens the phone change screen, with the user's mobile
 * number, only inside UserManager.checkLogin's onLogged callback. Logout clears the user, posts an
 * empty User on RxBus, opens home and closes this screen.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.model.User;

/**
 * 系统设置: rows to the phone change, push, feedback and about screens, and the logout button.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        new ToolbarHelper.Builder().setTitle("系统设置").setCanback(true).build(this);
        // Each of these five ids must exist in activity_setting; a missing one makes findViewById
        // return null and the call here throws.
        for (int id : new int[]{R.id.layout_phone, R.id.layout_push, R.id.layout_feedback, R.id.layout_about, R.id.tv_logout}) {
            findViewById(id).setOnClickListener(this);
        }
        // Logging out is offered only to a logged-in user.
        findViewById(R.id.tv_logout).setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // When check() returns true, the tap does nothing.
        if (check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_phone:
                // The route runs inside the callback, so the phone screen opens only once
                // checkLogin reports a logged-in user.
                UserManager.getInstance().checkLogin(this, new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        // The mobile number is read when the callback fires, not when the row is
                        // tapped.
                        JIARouter.toModifyPhoneActivity(SettingActivity.this, UserManager.getInstance().getUserMobile());
                    }
                });
                break;
            case R.id.layout_push:
                JIARouter.toPushActivity(this);
                break;
            case R.id.layout_feedback:
                JIARouter.toFeedbackActivity(this);
                break;
            case R.id.layout_about:
                JIARouter.toAboutActivity(this);
                break;
            case R.id.tv_logout:
                // An empty User makes both headers draw the logged-out state, then the home tab shows.
                UserManager.getInstance().logout();
                // The user is logged out before the empty User is posted.
                RxBus.getInstance().post(new User());
                JIARouter.toHomeActivity(this, "");
                // finish() removes this screen once the home screen has been started.
                finish();
                break;
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    public IPresenter createPresenter() {
        // There is no presenter, since every action here is handled directly in onClick.
        return null;
    }
}
