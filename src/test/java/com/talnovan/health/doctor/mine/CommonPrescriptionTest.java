/*
 * Covers the common prescriptions screen from the Mine tab. Its list lives in the fragment in
 * fl_container and starts with two recipes. Menu item 1 turns on edit mode, which shows per-row
 * delete icons. A delete runs only after the confirm dialog's positive button; then the list
 * reloads to one row, a toast appears and the server table shrinks. A rotation must keep one list.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.mine.recipe.RecipeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CommonPrescriptionTest extends AppCase {

    @Test
    public void listEditDeleteAfterConfirmThenReloaded() {
        RecipeActivity recipes = openFromMineTab(R.id.layout_often, RecipeActivity.class);
        RecyclerView list = recipes.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("逍遥散", texts(rowAt(list, 0)).get(0));
        // Delete icons stay hidden until edit mode is on.
        assertEquals(View.GONE, rowAt(list, 0).findViewById(R.id.iv_delete).getVisibility());

        // 编辑 shows the delete icons; a delete asks first
        pressMenu(recipes, 1);
        // The icons show only after the rows rebind, hence the wait rather than an immediate
        // check.
        waitFor(() -> rowAt(list, 0).findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);
        click(rowAt(list, 0).findViewById(R.id.iv_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete reloads the list; the remaining recipe moves up to row 0.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("归脾汤", texts(rowAt(list, 0)).get(0));
        // The delete reached the server, not just the screen.
        assertEquals(1, server.table("recipes").size());

        // rotated, the screen keeps one list
        assertEquals(1, listsAfterRotation(recipes));
    }
}
