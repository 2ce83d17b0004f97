/*
 * Declares the main screen's contract: a presenter that swaps tab content inside a container and
 * loads doctor details, and a view that shows them.
 */
package com.talnovan.health.doctor.feature.main;

import androidx.fragment.app.FragmentManager;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.model.User;

public interface MainContract {

    interface View extends BaseView {

        void setUser(User user);

        void waiting(int status);

        void setNavPosition(int position);

        void reCreateActivity();

    }

    interface Presenter extends IPresenter<View> {

        /**
         * Must be called before selectTab, which uses the stored manager and container id.
         */
        void initContentContainer(FragmentManager fragmentManager, int containerId);

        /**
         * Receives a navigation item id such as R.id.nav_home, not an index.
         */
        void selectTab(int position);

        void getDoctorInfo(long userId);

    }
}
