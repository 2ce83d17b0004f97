/*
 * Opens the conversation of consultation 103 and checks its message rows. It then follows the
 * detail link into CaseReportActivity and checks the case, the prescription and the photo viewer.
 * Each screen is built from the intent the previous one started, taken with
 * getNextStartedActivity, which removes it from the queue.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.consult.chat.ChatActivity;
import com.talnovan.health.doctor.feature.home.consult.report.CaseReportActivity;
import com.talnovan.health.doctor.utils.helper.image.ShowImagesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class CaseReportTest extends AppCase {

    @Test
    public void chatOpensCaseWithPrescriptionsAndPhotos() {
        ChatActivity chat = openChat(103);
        // 103 陈建国: the patient's text and result card (types 1, 7) and my answer
        RecyclerView conversation = chat.findViewById(R.id.recycler_view);
        // Four rows: the header plus the three messages named above.
        waitFor(() -> conversation.getAdapter().getItemCount() == 4);
        rowAt(conversation, 3);
        assertTrue(texts(conversation).containsAll(List.of("医生，吃完上次的药胃痛好多了。",
                "服药后：有效\n已改善症状情况：胃脘胀痛明显减轻，食欲好转", "很好，继续按原方服用一周。")));

        chat.findViewById(R.id.tv_detail).performClick();
        // The detail link starts CaseReportActivity, which is built from that intent so it gets
        // the extras the chat passed.
        Intent next = shadowOf(chat).getNextStartedActivity();
        CaseReportActivity report = Robolectric.buildActivity(CaseReportActivity.class, next).setup().get();
        RecyclerView rows = report.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2); // the case, one prescription
        rowAt(rows, 1);
        List<String> shown = texts(rows);
        // Herb rows show the name and the dose separated by two spaces, as in 白术  10g.
        assertTrue(shown.toString(), shown.containsAll(List.of("陈建国", "男性", "复诊：胃脘胀痛减轻，仍有反酸。", "慢性胃炎十年", "饮酒",
                "胃痛", "饭后温服，忌生冷", "脾胃虚寒，香砂六君子汤加减", "白术  10g", "茯苓  15g", "甘草  6g")));

        // the tongue photo opens the viewer
        rowAt(report.findViewById(R.id.recycler_image), 0).performClick();
        Intent viewer = shadowOf(report).getNextStartedActivity();
        assertEquals(ShowImagesActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives its images as a serializable ArrayList under the list extra; here it
        // holds one.
        assertEquals(1, ((ArrayList<?>) viewer.getSerializableExtra("list")).size());
    }
}
