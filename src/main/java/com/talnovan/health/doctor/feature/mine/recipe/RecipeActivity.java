/*
 * Screen for the user's saved common prescriptions, hosting a RecipeFragment in fl_container and a
 * toolbar action that toggles edit mode. Each tap on the action flips isEditMode and invalidates
 * the options menu. onPrepareOptionsMenu then relabels the action 编辑 or 完成 and posts a RecipeEvent
 * with the mode on RxBus. RecipeFragmentPresenter listens for that event to show or hide each
 * row's delete icon.
 */
package com.talnovan.health.doctor.feature.mine.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.event.RecipeEvent;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;

public class RecipeActivity extends BaseActivity  {

    int type;
    ToolbarHelper toolbarHelper;
    RecipeFragment fragment;
    /**
     * Starts false, so the first prepared menu reads 编辑 and the first event posted hides the
     * delete icons.
     */
    boolean isEditMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe);

        toolbarHelper = new ToolbarHelper.Builder().setTitle("我的常用方").setCanback(true).build(this);
        // Toolbar taps reach onMenuItemClick through ToolbarHelper rather than
        // onOptionsItemSelected.
        toolbarHelper.setMenuItemOnClickListener(onMenuItemClick);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fragment = RecipeFragment.newInstance("","");
        // Added only on first creation so a recreated activity keeps the fragment the system
        // restores.
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container,fragment);
        transaction.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the id onPrepareOptionsMenu looks up with findItem.
        menu.add(1, 1, 1, "编辑");
        // Index 0 is the item just added, since this method adds only one.
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {


            // Any toolbar menu tap toggles the mode; the item id is not checked.
            if(isEditMode){
                isEditMode = false;
            }else{
                isEditMode = true;
            }
            // Invalidating makes the system call onPrepareOptionsMenu, which is where the label
            // changes and the event is sent.
            invalidateOptionsMenu();//刷新菜单

            return true;
        }
    };

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Depends on the id 1 given in onCreateOptionsMenu; with a different id this would return
        // null and setTitle would throw.
        MenuItem item = menu.findItem(1);
        if (isEditMode) {
            item.setTitle("完成");
        } else {
            item.setTitle("编辑");
        }
        // Posted on every menu preparation, including the system's first one, not only after a
        // tap, so listeners may receive the same mode more than once.
        RxBus.getInstance().post(new RecipeEvent(isEditMode));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter here; loading and deleting are handled by the fragment's presenter.
        return null;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RecipeActivity.class);
    }

}
