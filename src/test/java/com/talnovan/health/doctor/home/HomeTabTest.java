/*
 * Exercises MainActivity's home tab against the server. It covers tab switching that hides and
 * shows the same fragments, a header refresh driven by ReloadDoctorBeanEvent, startup with the
 * server stopped, the gated entry for a logged-out and an uncertified doctor, and the follow-up
 * banner. Every test logs in through loginAs before building the activity, except the logged-out
 * part, which runs first for that reason.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.cyrenex.library.common.RxBus;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.event.ReloadDoctorBeanEvent;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.home.visit.VisitActivity;
import com.talnovan.health.doctor.feature.main.LoginActivity;
import com.talnovan.health.doctor.feature.mine.check.QualificationCheckActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeTabTest extends AppCase {

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment tab(MainActivity main, int id) {
        // Tab fragments are tagged with the string of their menu item id, so that id doubles as
        // the lookup key.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
    }

    @Test
    public void tabsSwitchKeepStateAndReloadEventRefreshesHeader() {
        loginAs(DOCTOR);
        MainActivity main = main();
        waitFor(() -> texts(main).contains("张仁心的工作室"));
        Fragment home = tab(main, R.id.nav_home);
        click(main.findViewById(R.id.nav_speak));
        waitFor(() -> home.isHidden() && !tab(main, R.id.nav_speak).isHidden());
        click(main.findViewById(R.id.nav_mine));
        waitFor(() -> tab(main, R.id.nav_speak).isHidden() && texts(tab(main, R.id.nav_mine).getView()).contains("张仁心"));
        click(main.findViewById(R.id.nav_home));
        waitFor(() -> !home.isHidden() && tab(main, R.id.nav_mine).isHidden());
        // The same instance comes back, so switching tabs hides and shows fragments rather than
        // replacing them, and the home tab keeps its state.
        assertSame(home, tab(main, R.id.nav_home));

        // the profile changes on the server; the event reloads it into the header
        DataManager.getInstance().doctorInfoEdit(Map.of("id", 1, "doctor_name", "张新名")).blockingFirst();
        RxBus.getInstance().post(new ReloadDoctorBeanEvent());
        waitFor(() -> texts(main).contains("张新名的工作室"));
    }

    @Test
    public void serverOutOfReachLeavesTheHomeTabUp() {
        loginAs(DOCTOR);
        server.stop();
        List<Throwable> unhandled = new ArrayList<>();
        // Errors that reach no subscriber go to RxJavaPlugins' handler. Collecting them shows
        // whether the screen handles the failed startup requests itself.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            main();
            // No unhandled error may appear within one second of startup.
            assertFalse(within(1_000, () -> !unhandled.isEmpty()));
        } finally {
            // Restores the default handler so that later tests are not affected.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void gatedEntryLeadsToLoginOrQualification() {
        ActivityController<MainActivity> loggedOut = Robolectric.buildActivity(MainActivity.class).setup();
        // Row 1 of recycler_view_one is the gated entry; when logged out, it leads to
        // LoginActivity.
        click(rowAt(loggedOut.get().findViewById(R.id.recycler_view_one), 1));
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut.get()).getNextStartedActivity().getComponent().getClassName());
        // Torn down before logging in, so that this activity does not keep running beside the next
        // one.
        loggedOut.pause().stop().destroy();

        loginAs(UNCERTIFIED);
        MainActivity main = main();
        waitFor(() -> texts(main).contains("李新医的工作室"));
        click(rowAt(main.findViewById(R.id.recycler_view_one), 1));
        // Idling the main looper lets the dialog show; idling again after the button lets the
        // start of QualificationCheckActivity run.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QualificationCheckActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headerShowsStudioAndTodayFollowUpsOpenList() {
        loginAs(DOCTOR);
        MainActivity main = main();
        waitFor(() -> texts(main).contains("您有 1 位患者需要随访"));
        assertTrue(texts(main).containsAll(List.of("张仁心的工作室", "北京中医医院", "立即处理")));
        click(main.findViewById(R.id.tv_toDeal));
        assertEquals(VisitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
