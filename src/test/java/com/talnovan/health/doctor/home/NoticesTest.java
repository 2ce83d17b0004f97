/*
 * Covers the notice list, add and detail screens as the logged-in doctor. The list starts with two
 * notices. The add screen refuses a send with no name, then publishes, finishes and the list grows
 * to three with the new notice first. Tapping that row opens NoticeAddActivity again, this time as
 * a read-only detail. Rotating the screen must not duplicate the list. The menu helper presses
 * toolbar item 1, which acts as the add action on the list and the send action on the add screen.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.notice.NoticeActivity;
import com.talnovan.health.doctor.feature.home.notice.NoticeAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class NoticesTest extends AppCase {

    @Test
    public void publishNoticeThenReadIt() {
        loginAs(DOCTOR);
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, NoticeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        // Waits until the adapter exists and holds exactly the two seeded notices.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        rowAt(list, 1);
        assertTrue(texts(list).containsAll(List.of("国庆节停诊通知", "出诊时间调整")));

        // 新增 -> 新增公告; an empty title is refused, then 发送 publishes and the list reloads
        menu(notices);
        NoticeAddActivity add = Robolectric.buildActivity(NoticeAddActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        assertTrue(texts(add).contains("新增公告"));
        ((EditText) add.findViewById(R.id.et)).setText("春节停诊通知");
        menu(add);
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        // The refused send reached nothing: the server still holds two notices.
        assertEquals(2, server.table("notices").size());
        ((EditText) add.findViewById(R.id.tv_name)).setText("春节停诊");
        // The second send comes one clock second after the refused one, not at the same instant.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        menu(add);
        waitFor(add::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The list reloads after the add screen closes, and the new notice sorts first, at row 0.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("春节停诊", texts(rowAt(list, 0)).get(0));

        // a row opens the read-only detail
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        NoticeAddActivity detail = Robolectric.buildActivity(NoticeAddActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        assertTrue(texts(detail).containsAll(List.of("公告详情", "春节停诊", "春节停诊通知")));
        // Detail mode disables the name field, hides the content field and leaves the toolbar menu
        // empty, so nothing can be sent from it.
        assertFalse(detail.findViewById(R.id.tv_name).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_content).getVisibility());
        assertEquals(0, ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().size());

        // rotated, the screen keeps one list
        assertEquals(1, listsAfterRotation(notices));
    }

    /** Taps the toolbar's only item (新增 / 发送). */
    private static void menu(AppCompatActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(1, 0);
    }
}
