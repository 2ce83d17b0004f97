/*
 * Shows a doctor's patients as swipeable tabs, each a PatientFragment for one category, built from
 * the FromBean passed in the launching Intent. The FromBean's type picks the mode: 0 gives three
 * tabs (all, consulted, prescribed) titled as a patient list, and any other value gives only the
 * all-patients page with the tab strip hidden, titled as a patient picker. Tab titles in lists and
 * pages share positions, and TabLayoutMediator reads the title for each position when it builds
 * the tabs.
 */
package com.talnovan.health.doctor.feature.home.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者列表
 */
public class PatientActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    /**
     * Read once from the Intent and may be null; it is handed unchanged to every page fragment.
     */
    FromBean fromBean;
    /**
     * Stays 0 when no FromBean was passed, so a missing extra gives the full three-tab list.
     */
    int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient);
        ButterKnife.bind(this);
        fromBean = getIntent().getParcelableExtra("fromBean");
        if( fromBean!=null)
        type =  fromBean.getType();
        UserManager.getInstance().getUserId().longValue();
        // getItemCount reads the size of fragmentList, and lists gets one title for each entry in
        // the same order, so every tab position has a title.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> lists = new ArrayList<>();
        lists.add("全部患者");
        fragmentList.add(PatientFragment.newInstance(fromBean, 0));
        String title;
        if (type == 0) {
            lists.add("咨询过");
            lists.add("开过处方");
            fragmentList.add(PatientFragment.newInstance(fromBean, 1));
            fragmentList.add(PatientFragment.newInstance(fromBean, 2));
            title = "患者列表";
        } else {
            // In picker mode there is one page, category 0, so the tab strip is hidden.
            tablayout.setVisibility(View.GONE);
            title = "选择患者";
        }
        new ToolbarHelper.Builder()
                .setTitle(title)
                .setCanback(true)
                .build(this);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The page count is exactly fragmentList.size(); each page asked for gets a new fragment
        // of that position's category, as ViewPager2 may ask again after removing one.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return PatientFragment.newInstance(fromBean, position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // The true argument makes the mediator rebuild the tabs when the adapter's data changes;
        // attach must come after setAdapter, because the mediator needs an adapter already set on
        // the pager.
        new TabLayoutMediator(tablayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(lists.get(position));
            }
        }).attach();
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    /**
     * Builds the launch Intent; the key matches the one onCreate reads, and a null fromBean is
     * allowed and leads to the three-tab list.
     */
    public static Intent newIntent(Context context, FromBean fromBean) {
        Intent intent = new Intent(context, PatientActivity.class);
        intent.putExtra("fromBean",  fromBean);
        return intent;
    }
}
