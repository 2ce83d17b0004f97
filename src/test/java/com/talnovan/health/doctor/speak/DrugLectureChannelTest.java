/*
 * Opens the drug screen directly, and the lecture and channel screens by clicking links in the
 * main screen's speak tab. It checks each screen's texts, then reloads the first fragment of each
 * and expects an empty page, and finally rotates two screens. waitFor, texts, click, follow and
 * listsAfterRotation are inherited helpers.
 */
package com.talnovan.health.doctor.speak;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.library.base.BaseListFragment;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.speak.classics.drug.DrugActivity;
import com.talnovan.health.doctor.feature.speak.speak.activity.ActivityActivity;
import com.talnovan.health.doctor.feature.speak.speak.channel.ChannelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class DrugLectureChannelTest extends AppCase {

    @Test
    public void screensShowToolbarsTabsAndTheirOneEmptyPage() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity drug = Robolectric.buildActivity(DrugActivity.class, DrugActivity.newIntent(app, 0)).setup().get();
        // 讲座活动 and 频道 open from the speak tab's header
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_speak).performClick();
        // The header's texts arrive after the tab switch, so the test waits for them before
        // clicking its links.
        waitFor(() -> texts(main).contains("讲座活动"));
        click(main.findViewById(R.id.tv_activity));
        // Both links are clicked on main. Each follow takes the screen started by the click just
        // before it.
        FragmentActivity lecture = follow(main, ActivityActivity.class);
        click(main.findViewById(R.id.tv_channel));
        FragmentActivity channel = follow(main, ChannelActivity.class);
        assertEquals(List.of("药"), texts(drug));
        assertEquals(List.of("讲座活动", "搜索"), texts(lecture));
        // The channel's tabs fill in later than its toolbar, so this check polls where the others
        // assert at once.
        waitFor(() -> texts(channel).equals(List.of("频道", "搜索", "已加入", "更新文章")));
        for (FragmentActivity a : List.of(drug, lecture, channel)) {
            // getsEmptyPage casts to BaseListFragment, so each screen's first fragment must be
            // that list type.
            getsEmptyPage(a.getSupportFragmentManager().getFragments().get(0));
        }
        // rotated, 药 and 讲座活动 keep one list
        assertEquals(1, listsAfterRotation(drug));
        assertEquals(1, listsAfterRotation(lecture));
    }

    /** A pull-down reloads the first page; queryArticle's one empty result reaches the list. */
    private static void getsEmptyPage(Fragment list) {
        RecyclerView rv = list.getView().findViewById(R.id.recycler_view);
        boolean[] page = {false};
        // The observer is registered before loadData so the reload's notification cannot be
        // missed. A one-element array lets the anonymous class set a flag the test can read. Only
        // onChanged is overridden, so the reload must notify a full data change for the wait to
        // end.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                page[0] = true;
            }
        });
        ((BaseListFragment<?>) list).getPresenter().loadData(true);
        waitFor(() -> page[0]);
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
