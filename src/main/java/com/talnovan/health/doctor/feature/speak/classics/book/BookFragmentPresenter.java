/*
 * Supplies pages of BookBean rows for the book grid by querying DataManager with the current book
 * name, page index and page size. Refresh and load-more run the same query and unwrap the
 * response's rows. The work runs on the io scheduler and results arrive on the Android main
 * thread. The name comes from the constructor and is replaced by otherLoad, which then calls
 * loadData(true), so every later page follows the newest search term.
 */
package com.talnovan.health.doctor.feature.speak.classics.book;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.BookBean;
import com.talnovan.health.doctor.data.model.BookContentBean;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BookFragmentPresenter extends BaseListPresenter<BaseListContract.View, BookBean> implements BaseListContract.Presenter<BaseListContract.View> {

    private long doctorId;
    private String bookName;
    CommonRequestBean bean;

    public BookFragmentPresenter(String paramName) {

        this.bookName = paramName;
    }

    @Override
    protected Observable<List<BookBean>> doLoadData(boolean isRefresh, int pageIndex, int pageSize) {
        return DataManager.getInstance()
                .findMedicalBooksAll(bookName, pageIndex, pageSize)
                .map(new Function<BookContentBean, List<BookBean>>() {
                    @Override
                    public List<BookBean> apply(BookContentBean bookContentBean) throws Exception {
                        // A missing response object maps to a new empty list rather than to null.
                        if (bookContentBean!=null){
                            return bookContentBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    protected Observable<List<BookBean>> doLoadMoreData(int pageIndex, int pageSize) {
        // Same query and row unwrapping as a refresh; only the page index passed in differs.
        return DataManager.getInstance()
                .findMedicalBooksAll(bookName, pageIndex, pageSize)
                .map(new Function<BookContentBean, List<BookBean>>() {
                    @Override
                    public List<BookBean> apply(BookContentBean bookContentBean) throws Exception {
                        if (bookContentBean!=null){
                            return bookContentBean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<BookBean> list) {


        return new BookAdapter(list,1);
    }

    @Override
    public void otherLoad(String paramName) {

        // The name must be stored before loadData runs, because the load reads bookName when it
        // builds the query. With the order reversed, the refresh would fetch with the old term.
        this.bookName =paramName;

        loadData(true);


    }

}
