/*
 * Opens ConsultActivity in two modes. With 0 it shows three status tabs with counts, and a row
 * opens a chat carrying that consultation. With 1 it shows a single patient-selection page with
 * the tabs hidden.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.feature.home.consult.ConsultActivity;
import com.talnovan.health.doctor.feature.home.consult.chat.ChatActivity;

import org.junit.Test;

import java.util.List;

public class ConsultationsTest extends AppCase {

    @Test
    public void tabsShowCountsAndRowOpensChat() {
        ConsultActivity activity = openConsultations(0);
        // 101 新患者; 102, 103 咨询中 (2, 3); 104 已完结
        waitFor(() -> texts(activity).containsAll(List.of("新患者(1)", "咨询中(2)", "已完结(1)")));
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view);
        // RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The chat receives the consultation as a parcelable FromBean under fromBean; imId 101
        // ties it to the tapped row.
        FromBean chat = next.getParcelableExtra("fromBean");
        assertEquals("王小明", chat.getPatientBean().getPatient_name());
        assertEquals(101, chat.getPatientBean().getImId());
    }

    @Test
    public void patientSelectionShowsOneListWithoutTabs() {
        ConsultActivity activity = openConsultations(1);
        assertTrue(texts(activity).contains("选择患者"));
        assertEquals(View.GONE, activity.findViewById(R.id.tablayout).getVisibility());
        // The pager holds a single page in this mode.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewPager)).getAdapter().getItemCount());
    }
}
