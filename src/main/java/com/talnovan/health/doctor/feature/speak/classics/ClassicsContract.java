/*
 * Pairs a view that receives two separate item lists with a presenter whose two load calls each
 * fill one of them: loadData feeds setData and loadData2 feeds setData2.
 */
package com.talnovan.health.doctor.feature.speak.classics;

import com.talnovan.health.doctor.data.model.ItemDataBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.List;

public interface ClassicsContract {

    interface View extends BaseView {


        void setData(List<ItemDataBean> list);

        void setData2(List<ItemDataBean> list);

    }

    interface Presenter extends IPresenter<ClassicsContract.View> {

        void  loadData(int type);
        void loadData2(int type);

    }
}
