/*
 * Hosts a tabbed, horizontally paged screen whose only page is a ConsiliaFragment created with two
 * empty arguments. ViewPager2 gets its pages from a FragmentStateAdapter over a fixed array, and a
 * TabLayoutMediator labels each tab from a parallel titles array. The cancel icon closes the
 * activity, and no presenter is created.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;

public class MineCaseActivity extends BaseActivity {

    @BindView(R.id.state_bar)
    TextView stateBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_case);
        ButterKnife.bind(this);


        // titles and fragments are parallel arrays: getItemCount uses fragments.length and the tab
        // strategy reads titles[position]. A page added without a title at the same index would
        // make the tab lookup go out of bounds.
        final String[] titles = new String[]{"医案"};
        final Fragment[] fragments = new Fragment[]{
                ConsiliaFragment.newInstance("","")
        };

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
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


        TabLayoutMediator mediator = new TabLayoutMediator(tablayout,viewPager,true,new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });

        // attach must run after setAdapter above, because the mediator builds its tabs from the
        // pager's adapter. Passing true lets the tabs be rebuilt when the adapter's data set
        // changes.
        mediator.attach();


    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MineCaseActivity.class);
        return intent;
    }


    @OnClick(R.id.iv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
        }
    }
}
