/*
 * Opens the common questions screen from the second row of the home screen's second list, with no
 * login. It checks that only three questions are shown and that each answer works as a toggle: one
 * tap opens that row's answer alone, a second tap closes it. It also checks that a rotation keeps
 * a single list.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.home.question.QuestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QuestionTest extends AppCase {

    @Test
    public void commonQuestionsListAndTapOpensAndClosesAnswer() {
        // No loginAs call here, so the screen must work logged out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(rowAt(main.findViewById(R.id.recycler_view_two), 1));
        QuestionActivity questions = follow(main, QuestionActivity.class);
        RecyclerView list = questions.findViewById(R.id.recycler_view);
        waitFor(() -> texts(questions).contains("如何开具处方？"));
        // only the doctors' questions (type 1), answers closed
        assertEquals(3, list.getAdapter().getItemCount());
        View answer = rowAt(list, 1).findViewById(R.id.tv_content);
        assertEquals(View.GONE, answer.getVisibility());
        // The tap opens row 1's answer, and row 0's answer must stay closed.
        click(rowAt(list, 1));
        assertEquals(View.VISIBLE, rowAt(list, 1).findViewById(R.id.tv_content).getVisibility());
        assertTrue(texts(rowAt(list, 1)).contains("在工作室点击“添加患者”，请患者扫描您的二维码即可。"));
        assertEquals(View.GONE, rowAt(list, 0).findViewById(R.id.tv_content).getVisibility());
        // A second tap on the same row closes its answer again.
        click(rowAt(list, 1));
        assertEquals(View.GONE, rowAt(list, 1).findViewById(R.id.tv_content).getVisibility());

        // rotated, the screen keeps one list
        assertEquals(1, listsAfterRotation(questions));
    }
}
