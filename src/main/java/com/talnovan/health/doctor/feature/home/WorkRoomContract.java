package com.talnovan.health.doctor.feature.home;

import com.talnovan.health.doctor.data.model.ItemDataBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.model.User;

import java.util.List;

/**
 * Declares the calls between the work room view and its presenter. The presenter side loads item
 * lists and per-doctor counts by doctor id. The view side takes lists, a logged-in user and
 * today's follow-up count.
 */
public interface WorkRoomContract {

    interface View extends BaseView {

        void setData(List<ItemDataBean> list);

        void setData2(List<ItemDataBean> list);

        void loginEvent(User user);

        void setTodayFollowUpCount(int count);
    }

    interface Presenter extends IPresenter<View> {

        void loadData();

        void loadData2();

        /**
         * 今日随访数量
         */
        void getTodayFollowUpCount(long doctorId);

        void getImRecordCount(long doctorId);
    }
}
