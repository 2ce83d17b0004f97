/*
 * Pairs a view that receives a list of dictionary entries with a presenter that fetches the list
 * for a given type string.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype;

import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.List;

public interface DictionariesContract {
    interface View extends BaseView {
        void setDictionaries(List<DictionariesBean> list);
    }


    interface Presenter extends IPresenter<View> {
        void queryDictionaries(String type);
    }
}
