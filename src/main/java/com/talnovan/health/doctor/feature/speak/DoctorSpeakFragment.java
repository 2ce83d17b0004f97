/*
 * Hosts two swipeable tabs, 名医讲堂 and 经典, in a ViewPager2 whose FragmentStateAdapter belongs to
 * this fragment. TabLayoutMediator names each tab from the titles array by position. Two text
 * entries open the channel and lecture-activity screens. The fragment has no presenter of its own.
 */
package com.talnovan.health.doctor.feature.speak;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.feature.speak.classics.ClassicsFragment;
import com.talnovan.health.doctor.feature.speak.speak.SpeakFragment;
import com.cyrenex.library.base.BaseFragment;
import com.cyrenex.library.base.IPresenter;

/**
 * 讲堂: 名医讲堂 and 经典 pages, plus the 频道 and 讲座活动 entries.
 */
public class DoctorSpeakFragment extends BaseFragment {

    public DoctorSpeakFragment() {
        // Required empty public constructor
    }

    /**
     * Both arguments are ignored, so the fragment carries no arguments.
     */
    public static DoctorSpeakFragment newInstance(String param1, String param2) {
        return new DoctorSpeakFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doctor_speak, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tablayout = view.findViewById(R.id.tablayout);
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        String[] titles = {"名医讲堂", "经典"};
        // 子页面挂在子FragmentManager上，MainPresenter切换tab时不会隐藏它们
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is SpeakFragment and any other position is ClassicsFragment.
                // getItemCount limits positions to 0 and 1, matching the order of titles.
                return position == 0 ? new SpeakFragment() : new ClassicsFragment();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // attach() links tab taps with paging and labels tab n with titles[n], so titles must stay
        // in the same order as createFragment.
        new TabLayoutMediator(tablayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        view.findViewById(R.id.tv_channel).setOnClickListener(v -> {
            if (check()) return;
            JIARouter.toChannelActivity(getActivity());
        });
        view.findViewById(R.id.tv_activity).setOnClickListener(v -> {
            if (check()) return;
            JIARouter.toActivityActivity(getActivity());
        });
    }

    @Override
    public IPresenter createPresenter() {
        // Returns no presenter, and nothing in this fragment calls getPresenter().
        return null;
    }
}
