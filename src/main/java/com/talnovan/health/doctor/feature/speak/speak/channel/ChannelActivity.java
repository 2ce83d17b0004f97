/*
 * Shows a two-tab channel screen: onCreate binds the TabLayout and ViewPager2 through ButterKnife,
 * sets a toolbar with a back button, then builds two ChannelFragment pages and hands them to a
 * FragmentStateAdapter. A TabLayoutMediator ties the tabs to the pager and names each tab from the
 * titles array at the same index. The search menu is inflated into the toolbar, and no presenter
 * is created.
 */
package com.talnovan.health.doctor.feature.speak.speak.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class ChannelActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    ChannelFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        // Binding must come before the views are used below; tablayout and viewPager are null
        // until it runs.
        ButterKnife.bind(this);

        new ToolbarHelper.Builder()
                .setTitle("频道")
                .setCanback(true)
                .build(this);

        // titles and fragments are matched by index, so both arrays need the same length; the page
        // count comes from fragments.length.
        String[] titles = {"已加入","更新文章"};
        Fragment[] fragments = {ChannelFragment.newInstance("",""),ChannelFragment.newInstance("","")};
        //横向滑动
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        //指定Adapter
        viewPager.setAdapter(new FragmentStateAdapter(ChannelActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in onCreate for that position; the pager asks only
                // for positions below getItemCount.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });

        // The true argument turns on auto-refresh, so the tabs are rebuilt when the pager
        // adapter's data changes.
        TabLayoutMediator mediator = new TabLayoutMediator(tablayout, viewPager, true,
                //通过该接口设置Tab页标题等信息
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(titles[position]);
                    }
                });
        //连接TabLayout和ViewPager
        mediator.attach();

    }


    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ChannelActivity.class);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载搜索框
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

}
