/*
 * Opens the speak tab without logging in, switches its tab layout to the second tab and checks the
 * labels of both grids. Of the entries tapped, only the classic books entry and the first drug
 * entry open screens, and the drugs screen must receive type 0. The conversion entry and the
 * medical cases entry only toast a coming-soon message. After those taps no further activity may
 * have been started.
 */
package com.talnovan.health.doctor.speak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.speak.classics.book.BookActivity;
import com.talnovan.health.doctor.feature.speak.classics.drug.DrugActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ClassicsTest extends AppCase {

    @Test
    public void gridsOpenBookshelfAndDrugsOthersToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_speak).performClick();
        waitFor(() -> texts(main).contains("经典"));
        // The speak fragment is tagged with the string form of its navigation item id.
        View speak = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.nav_speak)).getView();
        ((TabLayout) speak.findViewById(R.id.tablayout)).getTabAt(1).select();
        waitFor(() -> texts(main).contains("计量转换"));
        RecyclerView one = speak.findViewById(R.id.recycler_view_one);
        RecyclerView two = speak.findViewById(R.id.recycler_view_two);
        assertEquals(List.of("名家医案", "经典医书"), texts(one));
        assertEquals(List.of("药", "方", "经络腧穴", "中成药", "舌诊", "董氏奇穴", "计量转换"), texts(two));

        click(rowAt(one, 1));
        follow(main, BookActivity.class);
        click(rowAt(two, 0));
        // getIntExtra falls back to -1, so 0 shows the extra was actually set.
        assertEquals(0, follow(main, DrugActivity.class).getIntent().getIntExtra("type", -1));
        click(rowAt(two, 6));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts makes the next assertion see the toast from the medical
        // cases tap, not the one left by the conversion tap.
        ShadowToast.reset();
        click(rowAt(one, 0));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        // No started activity may remain after the two followed screens, so neither toast-only tap
        // launched anything.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
