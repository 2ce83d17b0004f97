/*
 * Screen that hosts the notice list fragment under a toolbar with a back button and one menu entry
 * for adding a notice. onCreate builds the toolbar, wires its menu listener and adds a
 * NoticeFragment on first creation only. onCreateOptionsMenu supplies the single item, and tapping
 * it opens the add screen with no notice, which puts that screen into create mode. The screen has
 * no presenter of its own.
 */
package com.talnovan.health.doctor.feature.home.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class NoticeActivity extends BaseActivity {

    NoticeFragment fragment;
    ToolbarHelper toolbarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        toolbarHelper = new ToolbarHelper.Builder()
                .setTitle("公告列表")
                .setCanback(true)
                .build(this);
        toolbarHelper.setMenuItemOnClickListener(onMenuItemClick);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //添加fragment
        fragment = NoticeFragment.newInstance(0, "");
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // here again would stack a second list; in that case the new instance made above is never
        // attached.
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container, fragment);
        transaction.commit();


    }

    public static Intent newIntent(Context context) {
        return new Intent(context, NoticeActivity.class);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(1, 1, 1, "新增");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    /**
     * Every item in this toolbar opens the add screen, since only one item is added; when check()
     * returns true the tap is refused and false is returned.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (check()) return false;
            JIARouter.toNoticeAddActivity(provideContext(), null);
            return true;
        }
    };
}
