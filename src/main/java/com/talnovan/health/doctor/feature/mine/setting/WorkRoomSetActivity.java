/*
 * Screen for the doctor's picture-consultation fee, driven by WorkRoomSetPresenter. onCreate
 * starts the presenter and requests the current settings for the logged-in user id; the reply
 * fills the price box through setStudioSet. The toolbar's save item sends doctor_id and the
 * trimmed consult_cost to doctorStudioSet, and saveOk closes the screen once the presenter reports
 * success.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.feature.mine.studioset.StudioSetBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 工作室设置: shows and saves the fee of a picture consultation.
 */
public class WorkRoomSetActivity extends BaseActivity<WorkRoomSetContract.Presenter> implements WorkRoomSetContract.View {

    EditText etPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workroom_set);
        // etPrice is looked up before the load request starts, because setStudioSet and the save
        // listener both write to or read from it.
        etPrice = findViewById(R.id.et_price);
        new ToolbarHelper.Builder().setTitle("工作室设置").setCanback(true).build(this)
                .setMenuItemOnClickListener(item -> {
                    if (check()) {
                        return false;
                    }
                    String price = etPrice.getText().toString().trim();
                    // Text that trims to nothing stops the save with a toast. Other text is sent
                    // as typed rather than parsed, so " 30 " goes out as "30" and "abc" goes out
                    // unchanged.
                    if (TextUtils.isEmpty(price)) {
                        ToastUtil.showToast("请输入图文问诊费用");
                        return false;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("doctor_id", UserManager.getInstance().getUserId());
                    map.put("consult_cost", price);
                    getPresenter().doctorStudioSet(map);
                    // true marks the click as handled; the early false returns above leave it
                    // unhandled.
                    return true;
                });
        getPresenter().start();
        // The load is keyed by the current user id, the same id the save sends as doctor_id.
        getPresenter().getDoctorStudioSet(UserManager.getInstance().getUserId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This single item (group 1, id 1, order 1) is the save action. It shows in the bar when
        // there is room, otherwise in the overflow menu.
        menu.add(1, 1, 1, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public void setStudioSet(StudioSetBean bean) {
        // A null bean or an empty fee leaves the box as it was, so the user's own input is not
        // cleared.
        if (bean != null && !TextUtils.isEmpty(bean.getConsult_cost())) {
            etPrice.setText(bean.getConsult_cost());
            // The cursor is placed after the loaded text, for example after the final digit of
            // "30".
            etPrice.setSelection(etPrice.length());
        }
    }

    @Override
    public void saveOk() {
        finish();
    }

    @Override
    public WorkRoomSetContract.Presenter createPresenter() {
        return new WorkRoomSetPresenter();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, WorkRoomSetActivity.class);
    }
}
