/*
 * Opens the follow-up list and taps 立即随访 on the first patient. It then checks three things: the
 * server marks that follow-up, ChatActivity opens on the finished consultation 104, and the
 * reminder message HINT is sent once, even after the chat's periodic reload runs twice more.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.feature.home.consult.chat.ChatActivity;
import com.talnovan.health.doctor.feature.home.visit.VisitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.StreamSupport;

public class FollowUpTest extends AppCase {
    private static final String HINT = "我给您发送了份随访复诊单，想了解您的近况，请您尽快填写";

    @Test
    public void followUpNowOpensChatThatSendsTheReminderOnce() {
        loginAs(DOCTOR);
        VisitActivity visits = Robolectric.buildActivity(VisitActivity.class, VisitActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = visits.findViewById(R.id.recycler_view);
        // The adapter may be set only once the data arrives, hence the null check before counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Laid out at 1080 by 1920 so that row 0's view holder exists for the tap below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(texts(list).containsAll(List.of("赵丽", "咳嗽", "陈建国", "胃痛")));

        // 立即随访 on 赵丽 (due today; consultation 104 is finished)
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_visit).performClick();
        waitFor(() -> shadowOf(visits).peekNextStartedActivity() != null);
        // Row 0 of followups is 赵丽's; its status is already 1 by the time the chat starts.
        assertEquals(1, server.table("followups").get(0).getAsJsonObject().get("status").getAsInt());
        Intent next = shadowOf(visits).getNextStartedActivity();
        FromBean from = next.getParcelableExtra("fromBean");
        // Type 1 and consultation 104 are what the chat is given; 104 is also the im_record_id
        // that hints() counts.
        assertEquals(1, from.getType());
        assertEquals(104, from.getPatientBean().getImId());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        // After the two further reloads the count stays at 1, so reloading the chat does not
        // resend the reminder.
        waitFor(() -> hints() == 1);
        poll(chat.findViewById(R.id.recycler_view));
        poll(chat.findViewById(R.id.recycler_view));
        assertEquals(1, hints());

        // rotated, the screen keeps one list
        assertEquals(1, listsAfterRotation(visits));
    }

    /** Runs the chat's next 10 s poll until its list is shown. */
    private static void poll(RecyclerView conversation) {
        // Keeps the current data list so the wait can tell a reload by a new list object. The
        // comparison is by reference, so a reload that changed this list in place would not be
        // seen.
        List<?> before = ((BaseQuickAdapter<?, ?>) conversation.getAdapter()).getData();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> ((BaseQuickAdapter<?, ?>) conversation.getAdapter()).getData() != before);
    }

    private long hints() {
        // Counts the messages of consultation 104 whose content is exactly HINT.
        return StreamSupport.stream(server.table("messages").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(m -> m.get("im_record_id").getAsLong() == 104 && HINT.equals(m.get("content").getAsString())).count();
    }
}
