/*
 * Checks the doctor's publications. The entry on the mine tab still only toasts a coming-soon
 * message, so the screen is opened directly through JIARouter instead. Its fragment list must load
 * ten rows, add none when scrolled to the end, and keep a single list after rotation.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.mine.publish.PublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PublicationsTest extends AppCase {

    @Test
    public void mineEntryStillComingSoonAndTheScreenListsMyPublications() {
        loginAs(DOCTOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_mine);
        waitFor(() -> main.findViewById(R.id.layout_publish) != null);
        click(main.findViewById(R.id.layout_publish));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());

        JIARouter.toPublishActivity(main, 0);
        PublishActivity publications = follow(main, PublishActivity.class);
        assertTrue(texts(publications).contains("我的发布"));
        // The list lives in the fragment hosted in fl_container, not in the activity's own layout.
        RecyclerView list = publications.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(List.of("冬季进补要辨体质", "进补之前先辨寒热虚实，切忌盲目服用补品。", "2024-11-20 09:30"), texts(rowAt(list, 0)));
        // the first load brings all ten: scrolled to the end, the list adds none again
        list.scrollToPosition(9);
        rowAt(list, 9);
        // within must return false, meaning the count stayed at ten for the whole second, so
        // reaching the last row asked for no further page.
        assertFalse(within(1_000, () -> list.getAdapter().getItemCount() != 10));

        // rotated, the screen keeps one list
        assertEquals(1, listsAfterRotation(publications));
    }
}
