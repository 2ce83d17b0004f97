/*
 * Pairs a list screen's view with its presenter: the presenter pages the data and hands the view
 * an adapter, and the view reports when a refresh ends.
 */
package com.cyrenex.library.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

public interface BaseListContract {
    interface View extends BaseView {
        void setAdapter(BaseQuickAdapter adapter);

        void otherLoadOK();

        /**
         * A refresh (pull down or loadData(true)) has finished.
         */
        void refreshComplete();
    }

    interface Presenter<V extends View> extends IPresenter<V> {
        void loadData(boolean isRefresh);

        void loadMoreData();

        /**
         * All four otherLoad overloads are empty in BaseListPresenter, for subclasses to fill in.
         */
        void otherLoad(long id);

        void otherLoad(String str);

        void otherLoad(Map<String, Object> map);

        void otherLoad(Map<String, Object> map, long id);
    }
}
