/*
 * Covers PatientActivity in its two roles, driven by a FromBean that carries the doctor's id. In
 * the plain role, tab 0 lists all four patients, tab 2 lists the two with prescriptions, and a row
 * starts ChatActivity with that patient's consultation in the intent. With type set to 1 it opens
 * from ReplyDrugActivity as a picker titled 选择患者: a picked row finishes the picker and fills the
 * prescription's patient field. The rows helper finds each tab's page by fragment tag, waits for
 * the expected count, then lays the list out so rows can be clicked.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.feature.home.consult.chat.ChatActivity;
import com.talnovan.health.doctor.feature.home.patient.PatientActivity;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.ReplyDrugActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

public class PatientsTest extends AppCase {

    @Test
    public void tabsListPatientsRowOpensChatOrIsPicked() {
        loginAs(DOCTOR);
        // The type is left at its default here, which gives the plain list-and-chat role.
        FromBean from = new FromBean();
        from.setDoctorId(UserManager.getInstance().getUserId());
        PatientActivity patients = Robolectric.buildActivity(PatientActivity.class,
                PatientActivity.newIntent(RuntimeEnvironment.getApplication(), from)).setup().get();
        // Tab 0 holds every patient, four rows.
        RecyclerView all = rows(patients, 0, 4);
        assertTrue(texts(all).containsAll(List.of("王小明", "刘芳", "陈建国", "赵丽")));

        // 开过处方: 陈建国 and 赵丽; a row opens the chat on the patient's consultation
        ((TabLayout) patients.findViewById(R.id.tablayout)).getTabAt(2).select();
        // Lets the tab switch and the page load run on the main looper before the page is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView prescribed = rows(patients, 2, 2);
        assertTrue(texts(prescribed).containsAll(List.of("陈建国", "赵丽")));
        prescribed.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chat = shadowOf(patients).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the FromBean parcelable, whose patient must have IM id 104 for
        // the second prescribed row.
        assertEquals(104, ((FromBean) chat.getParcelableExtra("fromBean")).getPatientBean().getImId());

        // from a prescription: the picked patient is handed back
        from.setType(1);
        // With type 1 set just above, the patient screen that follows opens as a picker rather
        // than as the chat-opening list.
        ReplyDrugActivity reply = Robolectric.buildActivity(ReplyDrugActivity.class,
                ReplyDrugActivity.newIntent(RuntimeEnvironment.getApplication(), from)).setup().get();
        reply.findViewById(R.id.layout_patient).performClick();
        PatientActivity picker = Robolectric.buildActivity(PatientActivity.class, shadowOf(reply).getNextStartedActivity()).setup().get();
        assertTrue(texts(picker).contains("选择患者"));
        rows(picker, 0, 4).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Picking finishes the picker at once, and the prescription screen shows the picked name
        // at the start of tv_patient.
        assertTrue(picker.isFinishing());
        assertTrue(((TextView) reply.findViewById(R.id.tv_patient)).getText().toString().startsWith("陈建国"));
    }

    /** The list of page (tab) n once it holds count rows. */
    private static RecyclerView rows(AppCompatActivity activity, int page, int count) {
        // Pages are tagged "f" plus the page index and exist only once the pager has created them,
        // hence the wait before the lookup.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + page) != null);
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("f" + page).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Measuring and laying out at 1080x1920 binds view holders, so
        // findViewHolderForAdapterPosition returns rows to click instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
