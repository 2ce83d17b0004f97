/*
 * Pairs the case-report screen with its presenter: the presenter loads a patient's record by id
 * and hands the result to setContent.
 */
package com.talnovan.health.doctor.feature.home.consult.report;

import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

public interface CaseReportContract {

    interface View extends BaseView {
        void setContent(PatientItemBean item);
    }

    interface Presenter extends IPresenter<CaseReportContract.View> {
        void getPatientCaseReport(long patientId);
    }

}
