package com.talnovan.health.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.library.common.AppClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lzy.imagepicker.ImagePicker;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.home.consult.ConsultActivity;
import com.talnovan.health.doctor.feature.home.consult.chat.ChatActivity;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.AddDrugActivity;
import com.talnovan.health.doctor.utils.MD5;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The app against the server stand-in: a fresh server and a logged-out app for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /** seed: 张仁心, certified (status 2); 李新医, not certified (status 0); both with password 123456 */
    protected static final String DOCTOR = "13800000001";
    /**
     * This doctor has status 0, per the seed above, for tests of screens closed to uncertified
     * doctors.
     */
    protected static final String UNCERTIFIED = "13800000002";
    protected static final String PASSWORD = "123456";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl carries the chosen one.
        server = StubServer.start(0);
        // The client is rebuilt for each test so requests reach this test's server.
        new AppClient.Builder().setServerHost(server.baseUrl()).setShowLog(false).build(RuntimeEnvironment.getApplication());
        // the user store belongs to the application, which is new for each test
        Field instance = UserManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // With the static instance cleared, the next getInstance() builds a store with no
        // logged-in user.
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        // lets ButterKnife's click debounce (a static flag set back by a posted task) settle for the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected void loginAs(String mobile) {
        // The password goes out as the MD5 hex of 123456. The login blocks the test thread until
        // the server answers.
        UserManager.getInstance().saveUser(DataManager.getInstance().passwordLogin(mobile, MD5.getMD5(PASSWORD)).blockingFirst());
    }

    /** Runs the main looper until the condition holds, as the app's requests come back. */
    protected static void waitFor(BooleanSupplier condition) {
        // Each wait is capped at ten seconds.
        assertTrue("timed out", within(10_000, condition));
    }

    /** Runs the main looper for up to that many milliseconds: whether the condition came to hold. */
    protected static boolean within(long millis, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + millis;
        // The looper runs once before the first check, so already-posted work counts, and the
        // condition is checked once more after the deadline.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                // Sleeping lets background threads such as network calls progress between looper
                // runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /**
     * A tap as a person makes it: after the last one has settled (ButterKnife re-enables clicks
     * on the main looper) and past the screens' double-click guard.
     */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Moving the clock one second passes the double-click guard between taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // performClick returns false when the view has no click listener, so tapping an inert view
        // fails the test.
        assertTrue(view.performClick());
    }

    /** The texts of the shown TextViews (buttons and edits included), in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // INVISIBLE and GONE views are both skipped, together with all their children.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The screen that from started last, built as Android would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Each call takes the next started intent off the queue, so two calls see two different
        // launches.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are ready.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen opened again with its intent and rotated (Android recreates it from its saved state): the fragments then in fl_container. */
    protected static long listsAfterRotation(FragmentActivity screen) {
        FragmentActivity rotated = Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().recreate().get();
        // A count above 1 means a list fragment was added again on top of the restored one.
        return rotated.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_container).count();
    }

    /** A list's row, once the list has it, laid out on a 1080x1920 screen. */
    protected static View rowAt(RecyclerView list, int position) {
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the popup shown last, once one shows. */
    protected static View latestPopup() {
        // The popup must also be showing, not just created.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The certified doctor taps an entry of the Mine tab: the screen it opens. */
    protected <T extends Activity> T openFromMineTab(int entryId, Class<T> screen) {
        loginAs(DOCTOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_mine);
        // The Mine tab's content is built after selection, so the entry may not exist yet.
        waitFor(() -> main.findViewById(entryId) != null);
        click(main.findViewById(entryId));
        return follow(main, screen);
    }

    /** The certified doctor opens the consultations; type 1 is the patient selection. */
    protected ConsultActivity openConsultations(int type) {
        loginAs(DOCTOR);
        FromBean from = new FromBean();
        from.setDoctorId(UserManager.getInstance().getUserId());
        // The FromBean carries the doctor id and the type, as ConsultActivity.newIntent expects.
        from.setType(type);
        return Robolectric.buildActivity(ConsultActivity.class, ConsultActivity.newIntent(RuntimeEnvironment.getApplication(), from)).setup().get();
    }

    /** The certified doctor opens the chat of that consultation, as its row in the lists does. */
    protected ChatActivity openChat(long consultationId) {
        loginAs(DOCTOR);
        FromBean from = new FromBean();
        from.setDoctorId(UserManager.getInstance().getUserId());
        // The consultation is loaded from the server so the chat opens with its patient data.
        from.setPatientBean(DataManager.getInstance().getConsultationById(consultationId).blockingFirst());
        return Robolectric.buildActivity(ChatActivity.class, ChatActivity.newIntent(RuntimeEnvironment.getApplication(), from)).setup().get();
    }

    /** Presses a toolbar menu item (ToolbarHelper's menu listener), once the menu is made. */
    protected static void pressMenu(Activity screen, int itemId) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The clock moves past the double-click guard, and the test waits because the toolbar menu
        // is built after setup.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        waitFor(() -> toolbar.getMenu().findItem(itemId) != null);
        // performIdentifierAction reaches the same menu listener a real tap would.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    /** Searches the drug by name on the add-drugs screen and taps it, once the suggestion shows that name. */
    protected static void addDrug(AddDrugActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.tv_content)).setText(name);
        RecyclerView found = screen.findViewById(R.id.recycler_view_search);
        // The test waits for exactly one suggestion whose row shows the name, so a stale or
        // partial result is not tapped.
        waitFor(() -> found.getAdapter().getItemCount() == 1 && texts(rowAt(found, 0)).contains(name));
        click(rowAt(found, 0));
    }

    /** Picks a picture for the screen that opened the picker: a small PNG under Pictures, returned as the picker stand-in does. */
    protected static File pickImage(Activity screen, String name) throws java.io.IOException {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // The picker must be the last activity started by the screen.
        assertEquals(com.lzy.imagepicker.ui.ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        File png = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), name);
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 blank PNG is enough for a file the screen can load and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        com.lzy.imagepicker.bean.ImageItem item = new com.lzy.imagepicker.bean.ImageItem();
        item.path = png.getAbsolutePath();
        // The result comes back with ImagePicker's result code and item list, as the screen's
        // onActivityResult reads it.
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(List.of(item))));
        return png;
    }

    /** A PNG of the screen under target/screens (real pixels with @GraphicsMode(NATIVE)). */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
