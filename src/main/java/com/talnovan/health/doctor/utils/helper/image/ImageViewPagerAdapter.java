/*
 * Feeds a ViewPager2 one ImageShowFragment per ImageBean, passing each bean's path as the
 * fragment's first argument.
 */
package com.talnovan.health.doctor.utils.helper.image;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talnovan.health.doctor.feature.home.consult.chat.ImageBean;

import java.util.List;

public class ImageViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Kept as passed in; its size is the page count and its order is the page order.
     */
    private List<ImageBean>   list;

    public ImageViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<ImageBean>   list) {
        super(fragmentActivity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ImageBean bean=list.get(position);
        // A null entry still gets a page, shown with an empty path.
        return ImageShowFragment.newInstance(bean!=null?bean.getPath():"", "");
    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
