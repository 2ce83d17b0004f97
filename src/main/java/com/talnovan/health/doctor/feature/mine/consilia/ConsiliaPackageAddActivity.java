/*
 * Shows the screen titled 新建医案夹, with a back-enabled toolbar and a single 保存 action in the options
 * menu. Its presenter is a ConsiliaPackagePresenter supplied through createPresenter, and other
 * screens open it with the Intent from newIntent, which carries no extras.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;

public class ConsiliaPackageAddActivity extends BaseActivity<ConsiliaPackageContract.Presenter> implements ConsiliaPackageContract.View {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consilia_package_add_activity);

        new ToolbarHelper.Builder()
                .setTitle("新建医案夹")
                .setCanback(true)
                .build(this);

    }



    @Override
    public ConsiliaPackageContract.Presenter createPresenter() {
        return new ConsiliaPackagePresenter();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ConsiliaPackageAddActivity.class);
        return intent;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {


            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group, id and order are all 1. Since this is the only item added here, getItem(0) on the
        // next line refers to it, and the item shows in the toolbar only when there is room.
        menu.add(1, 1, 1, "保存");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }


}
