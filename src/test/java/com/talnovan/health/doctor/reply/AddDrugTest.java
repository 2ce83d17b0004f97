/*
 * Tests the drug picker reached from ReplyDrugActivity. Drugs are added by search, and a duplicate
 * drug and an empty dose are each refused with a toast. A common prescription from the popup then
 * replaces the list, rows are edited and deleted, and the result is saved back. The reply screen
 * must end with the two remaining drugs at their edited doses and with its save-as-common entry
 * visible.
 */
package com.talnovan.health.doctor.reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.AddDrugActivity;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.ReplyDrugActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class AddDrugTest extends AppCase {

    /**
     * Types quantity into the dose field of the grid row at position.
     */
    private static void dose(RecyclerView grid, int position, String quantity) {
        ((EditText) rowAt(grid, position).findViewById(R.id.et_num)).setText(quantity);
    }

    @Test
    public void searchAddDoseLoadCommonRemoveThenBackToPrescription() {
        loginAs(DOCTOR);
        ReplyDrugActivity reply = Robolectric.buildActivity(ReplyDrugActivity.class,
                ReplyDrugActivity.newIntent(RuntimeEnvironment.getApplication(), new FromBean())).setup().get();
        click(reply.findViewById(R.id.iv_AddOrEdit));
        AddDrugActivity screen = follow(reply, AddDrugActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        addDrug(screen, "黄芪");
        addDrug(screen, "当归");
        addDrug(screen, "黄芪");
        assertEquals("你已经添加过该药品了", ShadowToast.getTextOfLatestToast());
        // a found drug comes with its usual dose; an emptied dose is refused
        assertEquals("15", ((EditText) rowAt(grid, 0).findViewById(R.id.et_num)).getText().toString());
        // An emptied dose counts as zero when saving, and the refusal toast names the drug.
        dose(grid, 1, "");
        pressMenu(screen, 1);
        assertEquals("当归剂量不能为0", ShadowToast.getTextOfLatestToast());
        dose(grid, 1, "10");

        // 常用方: 逍遥散 replaces the list
        click(screen.findViewById(R.id.tv_often));
        // The first common prescription in the popup replaces the two drugs added so far with its
        // own four rows.
        click(rowAt(latestPopup().findViewById(R.id.recycler_view), 0));
        assertEquals(4, grid.getAdapter().getItemCount());
        dose(grid, 1, "20");
        // Deleting shifts later rows up. From rows a,b,c,d with b set to 20, deleting c leaves
        // a,b,d. The dose 9 then goes to d, and deleting a leaves b at 20 and d at 9, which is the
        // 当归 20g, 茯苓 9g checked below.
        click(rowAt(grid, 2).findViewById(R.id.iv_delete));
        dose(grid, 2, "9");
        click(rowAt(grid, 0).findViewById(R.id.iv_delete));
        pressMenu(screen, 1);
        assertTrue(screen.isFinishing());
        RecyclerView chosen = reply.findViewById(R.id.recycler_view);
        // Row 1 is laid out first so the second row is bound before the list's texts are read.
        rowAt(chosen, 1);
        assertEquals(2, chosen.getAdapter().getItemCount());
        assertTrue(texts(chosen).toString(), texts(chosen).equals(List.of("当归  20g", "茯苓  9g")));
        // The save-as-common entry becomes visible once the prescription holds drugs.
        assertEquals(View.VISIBLE, reply.findViewById(R.id.tv_saveOften).getVisibility());
    }
}
