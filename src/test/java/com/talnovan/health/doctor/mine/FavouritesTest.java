/*
 * Opens the favourites screen from the Mine tab. It checks the two saved articles in order in the
 * list inside fl_container, and that a rotation keeps one list.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.mine.collect.CollectActivity;

import org.junit.Test;

public class FavouritesTest extends AppCase {

    @Test
    public void favouriteArticlesListed() {
        CollectActivity favourites = openFromMineTab(R.id.layout_collect, CollectActivity.class);
        assertTrue(texts(favourites).contains("我的收藏"));
        RecyclerView list = favourites.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row order is fixed: the first text of each row is the article title.
        assertEquals("脾胃病的中医调理", texts(rowAt(list, 0)).get(0));
        assertEquals("经方在妇科中的应用", texts(rowAt(list, 1)).get(0));

        // rotated, the screen keeps one list
        assertEquals(1, listsAfterRotation(favourites));
    }
}
