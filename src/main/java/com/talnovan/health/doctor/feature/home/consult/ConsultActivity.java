/*
 * Hosts patient lists as ViewPager2 pages of ConsultFragment, each created with the FromBean from
 * the intent and a page index of 1, 2 or 3. The FromBean type picks the setup: type 0 gives three
 * pages with tabs, and type 1 gives one page with the tabs hidden and a different title. Any other
 * type gives one page with the default title. The TabLayout tab labels are blank, and three
 * separate TextViews carry the real labels; their selected state follows the current page. The
 * presenter reports per-page totals through updateTitle, which rewrites those labels with a count.
 */
package com.talnovan.health.doctor.feature.home.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultActivity extends BaseActivity<ConsultContract.Presenter> implements ConsultContract.View {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tv_tabone)
    TextView tvTabone;
    @BindView(R.id.tv_tabtwo)
    TextView tvTabtwo;
    @BindView(R.id.tv_tabthree)
    TextView tvTabthree;

    /**
     * May be null when the intent lacks it; fragments are then created with null and type stays 0.
     */
    FromBean fromBean;
    int type = 0;
    String title = "我的咨询";
    /**
     * titles and fragmentList must stay the same length, because the adapter counts fragments
     * while the mediator reads one title per position.
     */
    List<String> titles = new ArrayList<>();
    List<ConsultFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult);
        ButterKnife.bind(this);

        fromBean = getIntent().getParcelableExtra("fromBean");
        if (fromBean != null)
            type = fromBean.getType();

        getPresenter().start();
        // The first page is always added, whatever the type.
        titles.add("  ");
        fragmentList.add(ConsultFragment.newInstance(fromBean, 1));
        if (0 == type) {
            titles.add("  ");
            titles.add("  ");
            fragmentList.add(ConsultFragment.newInstance(fromBean, 2));
            fragmentList.add(ConsultFragment.newInstance(fromBean, 3));
        } else if (1 == type) {
            title = "选择患者";
            tablayout.setVisibility(View.GONE);
        }

        new ToolbarHelper.Builder().setTitle(title).setCanback(true).build(
                this);

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps every page alive: 2 off-screen pages for three tabs. ViewPager2 accepts only a
        // positive value or the default constant, so one page still gets 1.
        viewPager.setOffscreenPageLimit(Math.max(1, titles.size() - 1));
        // The adapter returns stored instances from fragmentList instead of building new ones, so
        // each position always maps to the same fragment object.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // With autoRefresh true, TabLayoutMediator rebuilds the tabs when the adapter's data
        // changes, calling onConfigureTab once per position each time.
        new TabLayoutMediator(tablayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
                switch (position) {
                    case 0:
                        tvTabone.setSelected(true);
                        tvTabtwo.setSelected(false);
                        tvTabthree.setSelected(false);
                        break;
                    case 1:
                        tvTabone.setSelected(false);
                        tvTabtwo.setSelected(true);
                        tvTabthree.setSelected(false);
                        break;
                    case 2:
                        tvTabone.setSelected(false);
                        tvTabtwo.setSelected(false);
                        tvTabthree.setSelected(true);
                        break;
                }
            }
        }).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps exactly one of the three label views selected; positions above 2 change
                // nothing, and in type 1 only position 0 exists.
                switch (position) {
                    case 0:
                        tvTabone.setSelected(true);
                        tvTabtwo.setSelected(false);
                        tvTabthree.setSelected(false);
                        break;
                    case 1:
                        tvTabone.setSelected(false);
                        tvTabtwo.setSelected(true);
                        tvTabthree.setSelected(false);
                        break;
                    case 2:
                        tvTabone.setSelected(false);
                        tvTabtwo.setSelected(false);
                        tvTabthree.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }

    @Override
    public ConsultContract.Presenter createPresenter() {
        return new ConsultPresenter();
    }

    /**
     * The FromBean goes under "fromBean", the key onCreate reads.
     */
    public static Intent newIntent(Context context, FromBean fromBean) {
        Intent intent = new Intent(context, ConsultActivity.class);
        intent.putExtra("fromBean", fromBean);

        return intent;
    }

    @Override
    public void updateTitle(ConsultTotalEvent event) {
        if (event != null) {
            // Event types 1 to 3 select the first to third label, the same numbers used as page
            // indices in onCreate; other types are ignored. For example, type 3 with total 7 sets
            // tvTabthree to the prefix, then 7, then ")".
            switch (event.getType()) {
                case 1:
                    tvTabone.setText(StringUtils.joinString("新患者(", String.valueOf(event.getTotal()),")"));
                    break;
                case 2:
                    tvTabtwo.setText(StringUtils.joinString("咨询中(", String.valueOf(event.getTotal()),")"));
                    break;
                case 3:
                    tvTabthree.setText(StringUtils.joinString("已完结(", String.valueOf(event.getTotal()),")"));
                    break;
            }

        }
    }
}
