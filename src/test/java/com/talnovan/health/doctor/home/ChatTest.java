/*
 * Walks a doctor through consultation 101, starting from the consultation list: a first text
 * reply, an image sent through the picker, opening that image, and finishing the consultation. A
 * second test checks the prescription card row in consultation 102. After each step the tab counts
 * on ConsultActivity and the rows of the server's consultations and messages tables are read. This
 * confirms the change reached the server and came back to the list, so the steps depend on their
 * order.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.consult.ConsultActivity;
import com.talnovan.health.doctor.feature.home.consult.chat.ChatActivity;
import com.talnovan.health.doctor.utils.helper.image.ShowImagesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class ChatTest extends AppCase {

    @Test
    public void replyTextAndImageThenFinish() throws Exception {
        ConsultActivity consult = openConsultations(0);
        waitFor(() -> texts(consult).contains("已完结(1)"));
        // f0 is the tag ViewPager2 gives the fragment of its first page, the 新患者 list, whose only
        // row is 101.
        rowAt(consult.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view), 0).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(consult).getNextStartedActivity()).setup().get();

        // 101 王小明: header with the complaint and three photos (face, tongue, other)
        waitFor(() -> texts(chat).contains("最近失眠多梦，心烦易怒，入睡困难。"));
        assertEquals(3, ((RecyclerView) chat.findViewById(R.id.recycler_image)).getAdapter().getItemCount());

        // the first reply also sets handle status 2 (新患者 -> 咨询中)
        ((EditText) chat.findViewById(R.id.tv_message)).setText("您好，失眠多久了？");
        chat.findViewById(R.id.tv_send).performClick();
        // The counts move as 101 leaves 新患者: 咨询中 goes from 2 to 3.
        waitFor(() -> status101() == 2 && texts(consult).contains("咨询中(3)"));
        assertEquals("", ((EditText) chat.findViewById(R.id.tv_message)).getText().toString());

        // an image: the picker's choice is uploaded and sent as message type 6
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        chat.findViewById(R.id.iv_others).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        chat.findViewById(R.id.layout_image).performClick();
        pickImage(chat, "tongue.png");
        RecyclerView conversation = chat.findViewById(R.id.recycler_view);
        waitFor(() -> conversation.getAdapter().getItemCount() == 3); // the header, the text, the image
        JsonArray messages = server.table("messages");
        // The last row of messages is the one just sent. Its content is the uploaded path
        // files/up1.png, not the local name tongue.png.
        JsonObject image = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals(101, image.get("im_record_id").getAsInt());
        assertEquals(6, image.get("type").getAsInt());
        assertEquals("files/up1.png", image.get("content").getAsString());

        // tapping the image opens the viewer with it
        rowAt(conversation, 2).findViewById(R.id.iv_image).performClick();
        Intent viewer = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShowImagesActivity.class.getName(), viewer.getComponent().getClassName());

        // 结束咨询 after the confirm dialog: status 4, input hidden, counted under 已完结
        chat.findViewById(R.id.layout_finish).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing moves 101 from 咨询中 to 已完结: the first count goes from 3 to 2 and the second
        // from 1 to 2, while 新患者 stays at 0.
        waitFor(() -> texts(consult).containsAll(List.of("新患者(0)", "咨询中(2)", "已完结(2)")));
        assertEquals(4, status101());
        assertEquals(View.GONE, chat.findViewById(R.id.layout_chat_bottom).getVisibility());
    }

    @Test
    public void prescriptionCardShowsInTheConversation() {
        ChatActivity chat = openChat(102);
        // 102 刘芳: two texts, the tongue photo, then the prescription card (type 2)
        RecyclerView conversation = chat.findViewById(R.id.recycler_view);
        // Five rows: the header and the four messages, which puts the card at position 4.
        waitFor(() -> conversation.getAdapter().getItemCount() == 5);
        assertEquals(List.of("处方已开具，请按时服药。"), texts(rowAt(conversation, 4)));
    }

    /** doctor_handle_status of consultation 101 */
    private int status101() {
        // Reads row 0 of the consultations table, which the test takes to be consultation 101.
        return server.table("consultations").get(0).getAsJsonObject().get("doctor_handle_status").getAsInt();
    }
}
