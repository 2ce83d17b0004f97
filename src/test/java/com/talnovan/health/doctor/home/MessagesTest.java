/*
 * Drives MessageActivity through the system-message list: reading a message, setting a follow-up
 * from a reminder, edit mode with select-all and invert, and deleting two messages. Each change is
 * checked in the server's sysmessages and followups tables. Row positions refer to the list sorted
 * newest first. Each step relies on the state the one before left, so the order matters.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.message.MessageActivity;
import com.talnovan.health.doctor.feature.home.message.MessageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class MessagesTest extends AppCase {

    @Test
    public void readSetFollowUpSelectAndDelete() {
        loginAs(DOCTOR);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, MessageActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // newest first: 系统升级通知, 患者咨询提醒, 设置随访提醒, 随访提醒 (read), 拍照开方转方提醒
        assertEquals(List.of(true, true, true, false, true), List.of(dot(list, 0), dot(list, 1), dot(list, 2), dot(list, 3), dot(list, 4)));

        // a system message opens its detail and is marked read
        row(list, 0, R.id.layout_item);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        waitFor(() -> !dot(list, 0));
        // Tapping the row marks it read both in the list and in row 0 of sysmessages, which the
        // test takes to be the same message.
        assertEquals("1", sysmessage(0).get("is_read").getAsString());
        MessageDetailActivity shown = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        waitFor(() -> texts(shown).contains("系统升级通知"));
        assertTrue(texts(shown).containsAll(List.of("来自：系统消息", "平台将于本周六凌晨2:00至4:00进行系统升级，期间暂停服务。")));

        // 设置随访提醒: the follow-up is set for 陈建国 in 7 days, then the message shows as set
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row(list, 2, R.id.layout_item);
        // The follow-up form opens as a popup window, so it is read from Robolectric's latest
        // popup and not from the activity's views.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(pop).contains("陈建国  男  65"));
        ((EditText) pop.findViewById(R.id.tv_days)).setText("7");
        pop.findViewById(R.id.tv_ok).performClick();
        // The table held two follow-ups, so the new one lands at index 2, and the row's text
        // changes to 已设置.
        waitFor(() -> server.table("followups").size() == 3 && texts(rowAt(list, 2)).contains("已设置"));
        JsonObject followUp = server.table("followups").get(2).getAsJsonObject();
        // Patient 13 with consultation 103 is 陈建国, as the popup showed.
        assertEquals(13, followUp.get("patient_id").getAsInt());
        assertEquals(103, followUp.get("im_id").getAsInt());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row(list, 2, R.id.layout_item);
        // A second tap on a reminder that is already set is refused with a toast instead of
        // opening the form again.
        assertEquals("你已经设置过随访提醒了", ShadowToast.getTextOfLatestToast());

        // 编辑: checkboxes and the bottom bar; deleting with nothing selected is refused
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Menu item id 1 toggles edit mode; its title reads 完成 while editing.
        toolbar.getMenu().performIdentifierAction(1, 0);
        waitFor(() -> "完成".equals(toolbar.getMenu().findItem(1).getTitle().toString()));
        View bottom = activity.findViewById(R.id.layout_bottom);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(View.VISIBLE, rowAt(list, 0).findViewById(R.id.iv_delete).getVisibility());
        activity.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择你要删除的消息", ShadowToast.getTextOfLatestToast());

        // 全选 ticks all, 反选 unticks all; then tick 2 and 5 and delete them
        TextView all = activity.findViewById(R.id.tv_all);
        all.performClick();
        waitFor(() -> "反选".equals(all.getText().toString()) && checked(list, 0) && checked(list, 4));
        all.performClick();
        waitFor(() -> "全选".equals(all.getText().toString()) && !checked(list, 0) && !checked(list, 4));
        // Positions 1 and 4 are 患者咨询提醒 and 拍照开方转方提醒, the two titles checked as gone from the
        // server below.
        row(list, 1, R.id.iv_delete);
        row(list, 4, R.id.iv_delete);
        activity.findViewById(R.id.tv_delete).performClick();
        // Five rows less the two ticked ones leaves three.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.table("sysmessages").toString().contains("患者咨询提醒"));
        assertFalse(server.table("sysmessages").toString().contains("拍照开方转方提醒"));
        // Edit mode stays on after deleting, with the bottom bar still shown.
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // rotated, the screen keeps one list
        assertEquals(1, listsAfterRotation(activity));
    }

    private JsonObject sysmessage(int i) {
        return server.table("sysmessages").get(i).getAsJsonObject();
    }

    /**
     * Taps the view with the given id inside the row at position, such as the whole item or its
     * tick box.
     */
    private static void row(RecyclerView list, int position, int id) {
        rowAt(list, position).findViewById(id).performClick();
    }

    /**
     * True while the row's red unread dot is visible.
     */
    private static boolean dot(RecyclerView list, int position) {
        return rowAt(list, position).findViewById(R.id.iv_red).getVisibility() == View.VISIBLE;
    }

    /**
     * The tick box's selected state is the tick itself.
     */
    private static boolean checked(RecyclerView list, int position) {
        return rowAt(list, position).findViewById(R.id.iv_delete).isSelected();
    }
}
