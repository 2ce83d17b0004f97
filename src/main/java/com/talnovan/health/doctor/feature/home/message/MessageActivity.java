/*
 * Hosts the message list fragment under a toolbar titled "消息中心" and runs an edit mode from a
 * single toolbar menu item. A click flips isEditMode and invalidates the menu.
 * onPrepareOptionsMenu then relabels the item "完成" (done) or "编辑" (edit). It also posts a
 * MessageEvent on the RxBus, with code 1 while editing and 2 otherwise, which is how the mode
 * leaves this activity.
 */
package com.talnovan.health.doctor.feature.home.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.MessageEvent;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;

public class MessageActivity extends BaseActivity {

    MessageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        new ToolbarHelper.Builder().setTitle("消息中心").setCanback(true).build(this).setMenuItemOnClickListener(onMenuItemClick);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = MessageFragment.newInstance(new CommonRequestBean(UserManager.getInstance().getUserId()),"");
        // On recreation the fragment manager restores the fragment it already holds, so the new
        // instance is added only on first creation; adding it again would put a second copy into
        // fl_container.
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container,fragment);
        transaction.commit();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group 1, id 1, order 1; onPrepareOptionsMenu finds the item by id 1, so the two must
        // change together.
        menu.add(1,1,1,"编辑");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    boolean isEditMode = false;

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener(){

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (isEditMode) {
                isEditMode = false;
            } else {
                isEditMode = true;
            }

            // Makes onPrepareOptionsMenu run again, which is where the title change and the bus
            // event happen; the listener itself does neither.
            invalidateOptionsMenu();

            return true;
        }
    };


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(1);

        if (isEditMode) {
            item.setTitle("完成");
        } else {
            item.setTitle("编辑");
        }

        RxBus.getInstance().post(new MessageEvent(isEditMode?1:2));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
