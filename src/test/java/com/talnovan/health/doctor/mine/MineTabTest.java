/*
 * Checks the Mine tab header and entries across three login states, each on a fresh MainActivity.
 * Logged out, the header offers login, settings opens directly and orders redirect to
 * LoginActivity. An uncertified user sees the layout_card prompt, whose tv_toDeal opens personal
 * info. A certified doctor has that prompt hidden, and each entry opens its own screen, except
 * publish, which starts nothing and shows a toast. The opens helper checks one started intent per
 * click, so the clicks and checks must stay paired.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.home.message.MessageActivity;
import com.talnovan.health.doctor.feature.main.LoginActivity;
import com.talnovan.health.doctor.feature.mine.collect.CollectActivity;
import com.talnovan.health.doctor.feature.mine.consilia.MineCaseActivity;
import com.talnovan.health.doctor.feature.mine.info.PersonInfoActivity;
import com.talnovan.health.doctor.feature.mine.order.MineOrderActivity;
import com.talnovan.health.doctor.feature.mine.recipe.RecipeActivity;
import com.talnovan.health.doctor.feature.mine.setting.SettingActivity;
import com.talnovan.health.doctor.feature.mine.setting.WorkRoomSetActivity;
import com.talnovan.health.doctor.feature.mine.share.ShareColleagueActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

public class MineTabTest extends AppCase {

    /**
     * The Mine fragment is tagged with the nav item's id as a string, and exists only after the
     * nav click.
     */
    private static View mineTab(MainActivity main) {
        click(main.findViewById(R.id.nav_mine));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.nav_mine)) != null);
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.nav_mine)).getView();
    }

    /**
     * Each call consumes the next started intent, so a click that starts nothing makes the next
     * call fail or check the wrong screen.
     */
    private static void opens(MainActivity main, View tab, int id, Class<? extends Activity> screen) {
        click(tab.findViewById(id));
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headerFollowsLoginAndStatusAndEntriesOpenTheirScreens() {
        ActivityController<MainActivity> loggedOut = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = mineTab(loggedOut.get());
        assertTrue(texts(tab).contains("点击登录"));
        opens(loggedOut.get(), tab, R.id.layout_setting, SettingActivity.class);
        // While logged out, orders lead to login instead of the order list.
        opens(loggedOut.get(), tab, R.id.layout_order, LoginActivity.class);
        // Each controller is torn down before the next login, so the next MainActivity starts
        // fresh.
        loggedOut.pause().stop().destroy();

        loginAs(UNCERTIFIED);
        ActivityController<MainActivity> uncertified = Robolectric.buildActivity(MainActivity.class).setup();
        View tab0 = mineTab(uncertified.get());
        waitFor(() -> texts(tab0).contains("李新医"));
        // For this user the layout_card prompt is shown.
        assertEquals(View.VISIBLE, tab0.findViewById(R.id.layout_card).getVisibility());
        opens(uncertified.get(), tab0, R.id.tv_toDeal, PersonInfoActivity.class);
        uncertified.pause().stop().destroy();

        loginAs(DOCTOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        waitFor(() -> texts(mine).contains("张仁心"));
        // For the certified doctor the same prompt is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.layout_card).getVisibility());
        // LinkedHashMap keeps insertion order, so the clicks happen in the order listed and each
        // one is matched with its own intent.
        Map<Integer, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(R.id.layout_info, PersonInfoActivity.class);
        entries.put(R.id.iv_message, MessageActivity.class);
        entries.put(R.id.layout_order, MineOrderActivity.class);
        entries.put(R.id.layout_case, MineCaseActivity.class);
        entries.put(R.id.layout_often, RecipeActivity.class);
        entries.put(R.id.layout_workroomset, WorkRoomSetActivity.class);
        entries.put(R.id.layout_collect, CollectActivity.class);
        entries.put(R.id.layout_share, ShareColleagueActivity.class);
        entries.put(R.id.layout_setting, SettingActivity.class);
        entries.forEach((id, screen) -> opens(main, mine, id, screen));
        click(mine.findViewById(R.id.layout_publish));
        // Publish starts no screen; only the toast responds.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
