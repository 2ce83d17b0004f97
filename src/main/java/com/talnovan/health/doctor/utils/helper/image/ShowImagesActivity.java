/*
 * Full-screen gallery that pages horizontally through the images handed over by newIntent, titling
 * the toolbar "current/total". The pager is set up only for a non-empty list, and each page
 * selection rewrites the title.
 */
package com.talnovan.health.doctor.utils.helper.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.consult.chat.ImageBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowImagesActivity extends BaseActivity {
    @BindView(R.id.viewPager)
   ViewPager2 viewPager;
    ToolbarHelper toolbarHelper;
    List<ImageBean> images;
    ImageViewPagerAdapter adapter;
    int position;
    /**
     * Image count; stays 0 when the list is null or empty, so the title then reads position+1 over
     * 0.
     */
    int size;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_images);
        ButterKnife.bind(this);
        images=getIntent().getParcelableArrayListExtra("list");
        position=getIntent().getIntExtra("position",0);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        if(null!=images&&images.size()>0){
            size=images.size();
            adapter=new ImageViewPagerAdapter(this,images);
            viewPager.setAdapter(adapter);
            // Keeps one page on each side alive, so a neighbour is ready before the swipe.
            viewPager.setOffscreenPageLimit(1);
            // Opens on the image at the start index rather than the first one.
            viewPager.setCurrentItem(position);
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Converts the zero-based index to a one-based label, e.g. index 2 with 5
                    // images gives "3/5".
                    toolbarHelper.setTitle(StringUtils.joinString(String.valueOf(position+1),"/",String.valueOf(size)));
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });

        }
        toolbarHelper = new ToolbarHelper.Builder()
                .setTitle("")
                .setCanback(true).build(this);
        // Initial label from the intent's start index, e.g. position 0 with 4 images shows "1/4";
        // later swipes replace it through onPageSelected.
        toolbarHelper.setTitle(StringUtils.joinString(String.valueOf(position+1),"/",String.valueOf(size)));
    }

    @Override
    public IPresenter createPresenter() {
        // Returns null, so the screen runs without a presenter.
        return null;
    }
    /**
     * The keys "list" and "position" must match the ones onCreate reads.
     */
    public static Intent newIntent(Context context,ArrayList<ImageBean> list,int position){
        Intent intent=new Intent(context,ShowImagesActivity.class);
        intent.putExtra("list",list);
        intent.putExtra("position",position);
        return intent;
    }
}
