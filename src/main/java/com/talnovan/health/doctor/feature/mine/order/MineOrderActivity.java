/*
 * Hosts the my-orders screen, which has two tabs: consultation orders and prescription orders.
 * Each tab is a list fragment built for the logged-in user's id. A ViewPager2 pages between the
 * two fragments, and a TabLayoutMediator keeps the tab strip in step with the pager, labelling
 * each tab from the tabs array by position.
 */
package com.talnovan.health.doctor.feature.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

/**
 * 我的订单
 */
public class MineOrderActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        // Must follow setContentView, so that viewPager and tablayout are found in the inflated
        // layout before they are used below.
        ButterKnife.bind(this);
        new ToolbarHelper.Builder()
                .setTitle("我的订单")
                .setCanback(true)
                .build(this);
        // tabs and fragments are index-aligned: position 0 is consultation, 1 is prescription. A
        // new tab needs an entry in both arrays.
        String[] tabs = {"咨询订单","药方订单"};
        Fragment[] fragments = {
                ConsultOrderFragment.newInstance(new CommonRequestBean(UserManager.getInstance().getUserId()), ""),
                PrescriptionOrderFragment.newInstance(new CommonRequestBean(UserManager.getInstance().getUserId()), ""),
        };

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // createFragment hands back the pre-built instance for each position, and the item count
        // follows the fragments array length.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });

        // The true argument turns on auto-refresh, so the tabs are rebuilt if the adapter's data
        // changes. attach must come after setAdapter, because it throws when the pager has no
        // adapter.
        new TabLayoutMediator(tablayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabs[position]);
            }
        }).attach();
    }



    @Override
    public IPresenter createPresenter() {
        // This screen has no presenter of its own. Each fragment creates its own list presenter.
        return null;
    }

    /**
     * Puts the type under the key "type" for the launched activity.
     */
    public static Intent newIntent(Context context, int type){
        Intent intent = new Intent(context, MineOrderActivity.class);
        intent.putExtra("type", type);
        return intent;
    }
}
