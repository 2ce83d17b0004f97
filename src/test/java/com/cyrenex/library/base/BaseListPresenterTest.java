/*
 * Robolectric tests of BaseListPresenter paging. NumbersPresenter serves rows 0 to total-1, ten
 * per page. The ListView stub wires the adapter's load-more listener to the presenter and
 * simulates scrolling by binding the last row. One test checks that paging stops after a short
 * page and that a refresh restarts at page 1 with the same adapter. The other checks that a failed
 * page shows a toast and is requested again.
 */
package com.cyrenex.library.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class BaseListPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** 25 rows on the server, served 10 a page. */
    static class NumbersPresenter extends BaseListPresenter<BaseListContract.View, Integer> {
        /**
         * Every page number requested, in call order.
         */
        final List<Integer> requestedPages = new ArrayList<>();
        int total = 25;
        boolean fail;

        @Override
        protected Observable<List<Integer>> doLoadData(boolean isRefresh, int page, int pageSize) {
            return page(page, pageSize);
        }

        @Override
        protected Observable<List<Integer>> doLoadMoreData(int page, int pageSize) {
            return page(page, pageSize);
        }

        private Observable<List<Integer>> page(int page, int pageSize) {
            // Ties the requested page to the presenter's own counter mPage.
            assertEquals(mPage, page);
            requestedPages.add(page);
            if (fail) return Observable.error(new SocketTimeoutException());
            List<Integer> rows = new ArrayList<>();
            // Page p holds rows (p-1)*size to min(total, p*size)-1. For example, with total 25 and
            // size 10, page 3 holds rows 20 to 24, a short page of five.
            for (int i = (page - 1) * pageSize; i < Math.min(total, page * pageSize); i++) rows.add(i);
            return Observable.just(rows);
        }

        @Override
        protected BaseQuickAdapter createAdapter(List<Integer> data) {
            return new CommonAdapter<Integer>(0, data) {
                @Override
                protected void convert(CommonViewHolder helper, Integer item) {
                }
            };
        }
    }

    class ListView implements BaseListContract.View {
        BaseQuickAdapter adapter;
        int adaptersSet;

        @Override
        public void setAdapter(BaseQuickAdapter adapter) {
            this.adapter = adapter;
            adaptersSet++;
            // Load-more is wired to the presenter's loadMoreData, so binding the last row asks for
            // the next page.
            adapter.setOnLoadMoreListener(presenter::loadMoreData, null);
        }

        @Override
        public void otherLoadOK() {
        }

        @Override
        public void refreshComplete() {
        }

        @Override
        public void showDialog() {
        }

        @Override
        public void cancelDialog() {
        }

        @Override
        public Context provideContext() {
            return context;
        }

        /** The list shows its last row, as when the user scrolls to the end. */
        @SuppressWarnings("unchecked")
        void scrollToEnd() {
            // Binds the row at itemCount-1, which is the point where the adapter calls load-more.
            adapter.onBindViewHolder(new CommonViewHolder(new View(context)), adapter.getItemCount() - 1);
        }
    }

    private final NumbersPresenter presenter = new NumbersPresenter();
    private final ListView view = new ListView();

    @Test
    public void pagesUntilAShortPageThenRefreshStartsOver() {
        presenter.attachView(view);
        // start loads page 1, which is 10 rows.
        presenter.start();
        assertEquals(10, view.adapter.getData().size());

        view.scrollToEnd();
        assertEquals(20, view.adapter.getData().size());
        view.scrollToEnd();
        assertEquals(25, view.adapter.getData().size());
        // page 3 was short: the end of the list asks for nothing more
        view.scrollToEnd();
        // Only three pages were requested, so the fourth scroll added nothing.
        assertEquals(List.of(1, 2, 3), presenter.requestedPages);

        // With total 12, the refresh goes back to page 1 for 10 rows, and page 2 then brings the
        // last 2.
        presenter.total = 12;
        presenter.loadData(true);
        assertEquals(10, view.adapter.getData().size());
        view.scrollToEnd();
        assertEquals(12, view.adapter.getData().size());
        assertEquals(List.of(1, 2, 3, 1, 2), presenter.requestedPages);
        // The refresh reused the existing adapter rather than setting a new one.
        assertEquals(1, view.adaptersSet);
    }

    @Test
    public void failedPageIsAskedAgain() {
        ToastUtil.init(context);
        presenter.attachView(view);
        presenter.start();
        presenter.fail = true;
        // Page 2 fails with SocketTimeoutException, which produces the timeout toast.
        view.scrollToEnd();
        assertEquals("网络连接超时", ShadowToast.getTextOfLatestToast());
        presenter.fail = false;
        view.scrollToEnd();
        assertEquals(20, view.adapter.getData().size());
        // The failed page 2 was requested again rather than skipped, so the page counter did not
        // advance on the failure.
        assertEquals(List.of(1, 2, 2), presenter.requestedPages);
    }
}
