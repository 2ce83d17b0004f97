/*
 * Builds three image beans pointing at files on the test server and opens the gallery at index 1.
 * It checks the title reads 2/3, then pages to index 2 and waits for 3/3.
 */
package com.talnovan.health.doctor.utils;

import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.consult.chat.ImageBean;
import com.talnovan.health.doctor.utils.helper.image.ShowImagesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class ShowImagesTest extends AppCase {

    @Test
    public void pagesThroughTheGivenImagesTitledIOfN() {
        ArrayList<ImageBean> images = new ArrayList<>();
        for (String name : new String[]{"tongue.png", "face.png", "report.png"}) {
            ImageBean image = new ImageBean();
            image.setPath(server.baseUrl() + "files/" + name);
            images.add(image);
        }
        ShowImagesActivity gallery = Robolectric.buildActivity(ShowImagesActivity.class,
                ShowImagesActivity.newIntent(RuntimeEnvironment.getApplication(), images, 1)).setup().get();
        assertTrue(texts(gallery).contains("2/3"));
        ViewPager2 pager = gallery.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        // The title follows the pager's page change, so it is polled rather than asserted right
        // after setCurrentItem.
        waitFor(() -> texts(gallery).contains("3/3"));
    }
}
