/*
 * Opens the classic book shelf without logging in and filters it by part of a title through the
 * keyboard's search action. It then opens the only remaining book, whose PDF screen reports its
 * page and completed loading by toasts and shows the book's title.
 */
package com.talnovan.health.doctor.speak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.speak.classics.book.BookActivity;
import com.talnovan.health.doctor.feature.speak.classics.book.PdfShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class BookTest extends AppCase {

    @Test
    public void shelfSearchesByTitleAndBookOpensItsPdf() {
        BookActivity books = Robolectric.buildActivity(BookActivity.class, BookActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> texts(books).containsAll(List.of("本地书架", "伤寒论", "金匮要略")));
        EditText search = books.findViewById(R.id.et_search);
        search.setText("金匮");
        // The filter runs on the IME search action, so the action is sent explicitly after setting
        // the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !texts(books).contains("伤寒论"));
        RecyclerView rv = books.findViewById(R.id.recycler_view);
        assertEquals(1, rv.getAdapter().getItemCount());
        click(rowAt(rv, 0));
        PdfShowActivity pdf = follow(books, PdfShowActivity.class);
        // showedToast checks every toast shown, so the order of the page toast and the load toast
        // does not matter.
        waitFor(() -> ShadowToast.showedToast("1/2"));
        assertTrue(ShadowToast.showedToast("加载完成"));
        assertTrue(texts(pdf).contains("金匮要略"));
    }
}
