/*
 * Covers the case records screen from the Mine tab. It searches the two seeded cases down to one
 * and back again. It then adds a case: the validation runs in order (name, then first-visit time),
 * and the date comes from the picker's default. The new case appears first in the list. Opening
 * that row edits the same record, so the server table keeps three entries. Search runs through the
 * keyboard's search action, not a button.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.mine.consilia.ConsiliaAddActivity;
import com.talnovan.health.doctor.feature.mine.consilia.MineCaseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CasesTest extends AppCase {

    /**
     * Sets the query and fires IME_ACTION_SEARCH, the action the box reacts to. An empty query
     * brings back the full list.
     */
    private static void search(EditText box, String keywords) {
        box.setText(keywords);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void listSearchAddWithPickedDateThenEdit() {
        MineCaseActivity cases = openFromMineTab(R.id.layout_case, MineCaseActivity.class);
        assertTrue(texts(cases).contains("医案"));
        // The list and the search box belong to fragment f0, so the test waits for that fragment
        // before looking them up.
        waitFor(() -> cases.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView list = cases.findViewById(R.id.recycler_view);
        EditText box = cases.findViewById(R.id.et_search);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        search(box, "归脾汤");
        // The keyword matches one case, and the first text of its row is the disease.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("失眠", texts(rowAt(list, 0)).get(0));
        search(box, "");
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // 添加医案: the checks, then the date from the picker
        click(cases.findViewById(R.id.tv_next));
        ConsiliaAddActivity add = follow(cases, ConsiliaAddActivity.class);
        // Menu.FIRST is the save item. With every field empty, the name check fails first.
        pressMenu(add, Menu.FIRST);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tv_name)).setText("周敏");
        ((EditText) add.findViewById(R.id.tv_age)).setText("36");
        ((EditText) add.findViewById(R.id.tv_disease)).setText("头痛");
        ((EditText) add.findViewById(R.id.tv_disease_history)).setText("偏头痛反复发作两年");
        // With name, age, disease and history filled, the next check to fail is the first-visit
        // time.
        pressMenu(add, Menu.FIRST);
        assertEquals("初诊时间不能为空", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.layout_time));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pressMenu(add, Menu.FIRST);
        // Saving finishes the add screen and the list reloads to three, with the new case at row
        // 0.
        waitFor(() -> add.isFinishing() && list.getAdapter().getItemCount() == 3);
        // The gender in the second line was never entered on this screen.
        assertTrue(texts(rowAt(list, 0)).containsAll(List.of("头痛", "周敏 男性  36岁", "偏头痛反复发作两年")));

        // 编辑医案: the row's case, saved under its id
        click(rowAt(list, 0));
        ConsiliaAddActivity edit = follow(cases, ConsiliaAddActivity.class);
        assertEquals("周敏", ((EditText) edit.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.tv_result)).setText("头痛缓解");
        pressMenu(edit, Menu.FIRST);
        waitFor(edit::isFinishing);
        // The new case sits at index 2 in the server table but first in the list. An edit saved
        // under the same id updates that record, so effect and patient_name change and the size
        // stays 3.
        JsonObject saved = server.table("consilia").get(2).getAsJsonObject();
        assertEquals("头痛缓解", saved.get("effect").getAsString());
        assertEquals("周敏", saved.get("patient_name").getAsString());
        assertEquals(3, server.table("consilia").size());
    }
}
