/*
 * Hosts the three main tabs in one container, with a presenter that swaps fragments and loads
 * doctor data. onCreate starts the presenter, hands it the fragment manager and container, wires
 * the bottom navigation to selectTab, and opens the home tab. When the activity is brought back
 * with a new intent, it returns to the home tab and reloads the doctor info. The presenter calls
 * back waiting when a feature needs authentication, and setNavPosition to move the highlighted
 * tab.
 */
package com.talnovan.health.doctor.feature.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.feature.main.MainContract;
import com.talnovan.health.doctor.feature.main.MainPresenter;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.model.User;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;

/**
 * 主页：工作室 / 讲话 / 我的
 */
public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {

    BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.navigation);
        getPresenter().start();
        // The container must be handed over before the first selectTab below, which fills it.
        getPresenter().initContentContainer(getSupportFragmentManager(), R.id.fl_container);
        navigation.setOnNavigationItemSelectedListener(item -> {
            getPresenter().selectTab(item.getItemId());
            // Returning true lets the tapped item be shown as selected.
            return true;
        });
        getPresenter().selectTab(R.id.nav_home);
        loadDoctorInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras instead of the ones the
        // activity was launched with.
        setIntent(intent);
        // 登录、退出、换手机号后回到工作室
        getPresenter().selectTab(R.id.nav_home);
        loadDoctorInfo();
    }

    private void loadDoctorInfo() {
        // A logged-out user triggers no request.
        if (UserManager.getInstance().isLogin()) {
            getPresenter().getDoctorInfo(UserManager.getInstance().getUserId());
        }
    }

    @Override
    public MainContract.Presenter createPresenter() {
        return new MainPresenter();
    }

    public static Intent newIntent(Context context, String from) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    public void setUser(User user) {
    }

    /**
     * 未登录去登录，未认证或认证失败去资质认证，其他提示认证状态
     */
    @Override
    public void waiting(int status) {
        if (!UserManager.getInstance().isLogin()) {
            JIARouter.toLoginActivity(this, 0, "");
            return;
        }
        // Status 0 or 3 opens a dialog that leads to qualification, built from the fixed prefix,
        // the status text and a notice; any other status only shows a toast.
        if (0 == status || 3 == status) {
            new AlertDialog.Builder(this)
                    .setMessage(StringUtils.joinString("您的资质", StringUtils.getDoctorStatus(status), "，认证通过后才能使用此功能"))
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去认证", (dialog, which) -> JIARouter.toQualificationCheckActivity(this))
                    .show();
        } else {
            ToastUtil.showToast(StringUtils.joinString("资质", StringUtils.getDoctorStatus(status)));
        }
    }

    @Override
    public void setNavPosition(int position) {
        // position is a menu item id, as passed to selectTab, not an index.
        navigation.getMenu().findItem(position).setChecked(true);
    }

    @Override
    public void reCreateActivity() {
        // recreate rebuilds the activity, running onCreate again and so reselecting the home tab.
        recreate();
    }
}
