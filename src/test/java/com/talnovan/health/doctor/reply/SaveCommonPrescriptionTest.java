/*
 * Saves the chosen drugs as a named common prescription. The save entry is hidden while the
 * prescription is empty. Two drugs are added through AddDrugActivity, and the popup stores them
 * under a name. RecipeActivity then lists the new recipe first, with each drug at the dose it came
 * with.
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
import com.talnovan.health.doctor.feature.mine.recipe.RecipeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class SaveCommonPrescriptionTest extends AppCase {

    @Test
    public void drugsSavedUnderANameThenListedInCommonPrescriptions() {
        loginAs(DOCTOR);
        ReplyDrugActivity reply = Robolectric.buildActivity(ReplyDrugActivity.class,
                ReplyDrugActivity.newIntent(RuntimeEnvironment.getApplication(), new FromBean())).setup().get();
        // The entry stays hidden while no drug has been chosen.
        assertEquals(View.GONE, reply.findViewById(R.id.tv_saveOften).getVisibility());
        click(reply.findViewById(R.id.iv_AddOrEdit));
        AddDrugActivity drugs = follow(reply, AddDrugActivity.class);
        addDrug(drugs, "黄芪");
        addDrug(drugs, "白术");
        pressMenu(drugs, 1);

        // 存为常用方
        click(reply.findViewById(R.id.tv_saveOften));
        assertTrue(texts(latestPopup()).contains("存为常用方"));
        ((EditText) latestPopup().findViewById(R.id.tv_name)).setText("补气方");
        click(latestPopup().findViewById(R.id.tv_ok));
        // The recipes table grows from two rows to three once the save reaches the fake server.
        waitFor(() -> server.table("recipes").size() == 3);

        RecipeActivity recipes = Robolectric.buildActivity(RecipeActivity.class, RecipeActivity.newIntent(reply)).setup().get();
        RecyclerView list = recipes.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // No dose was edited, so 15g and 10g are the doses the two searched drugs came with.
        assertEquals(List.of("补气方", "黄芪  15g", "白术  10g"), texts(rowAt(list, 0)));
    }
}
