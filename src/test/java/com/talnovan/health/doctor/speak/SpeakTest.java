/*
 * Opens the speak tab and finds the SpeakFragment nested in that tab's fragment. It checks the
 * three titles its adapter receives and the texts of the first two rows. It then taps the first
 * row and waits for the server's cms row 1 to count one more read.
 */
package com.talnovan.health.doctor.speak;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.SpeakBean;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.speak.speak.SpeakFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

public class SpeakTest extends AppCase {

    @Test
    @SuppressWarnings("unchecked")
    public void speakTabListsGreatDoctorRowsAndTapCountsARead() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_speak).performClick();
        waitFor(() -> texts(main).contains("脾胃病的中医调理"));
        // The tab's fragment is tagged with the nav item's id as a string, and the list lives
        // among its child fragments. get() throws if no SpeakFragment is there.
        SpeakFragment speak = (SpeakFragment) main.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.nav_speak)).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpeakFragment).findFirst().get();
        RecyclerView rv = speak.getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<SpeakBean, ?> adapter = (BaseQuickAdapter<SpeakBean, ?>) rv.getAdapter();
        // The first title can show before all three rows are in the adapter, so the size is
        // awaited separately.
        waitFor(() -> adapter.getData().size() == 3);
        assertEquals(List.of("脾胃病的中医调理", "针灸治疗失眠", "经方在妇科中的应用"),
                adapter.getData().stream().map(SpeakBean::getTitle).collect(Collectors.toList()));
        // Each row gives four texts in order: title, column name, the read label and the read
        // count.
        assertEquals(List.of("脾胃病的中医调理", "大医讲堂", "阅读 ", "120", "针灸治疗失眠", "大医讲堂", "阅读 ", "86"),
                texts(rv).subList(0, 8));
        assertEquals(1, rv.findViewHolderForAdapterPosition(1).getItemViewType()); // 视频
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        // The first row shows 120 reads, so 121 proves the tap reported exactly one hit.
        waitFor(() -> hit(1) == 121);
    }

    /**
     * Scans the server's cms table for the row with the given id and returns its hit count. It
     * returns -1 when no row matches, which never equals a real count, so a waitFor on it keeps
     * waiting.
     */
    private long hit(long id) {
        for (JsonElement c : server.table("cms")) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) return c.getAsJsonObject().get("hit").getAsLong();
        }
        return -1;
    }
}
