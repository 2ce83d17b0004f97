/*
 * Declares the case-folder presenter and view types, which add nothing beyond the library base
 * interfaces.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

public interface ConsiliaPackageContract {


    interface Presenter extends IPresenter<ConsiliaPackageContract.View> {

    }

    interface View extends BaseView{
    }
}
