/*
 * Declares the view and presenter contract for the prescription screen. The presenter pushes
 * patient, advice and drug data into the view and reports a successful dialectical submission
 * through submitOk.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.feature.home.consult.advice.AdviceBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.Map;

public interface PrescriptionContract {
    /**
     * PrescriptionPresenter calls these setters only with non-null values taken from the event
     * bus.
     */
    interface View extends BaseView {
        /**
         * 获取患者信息
         * @param bean
         */
        void setPatient(PatientItemBean bean);

        /**
         * 获取医嘱信息
         * @param bean
         */
        void setAdviceBean(AdviceBean bean);

        /**
         * 获取药品信息
         * @param drugEvent
         */
        void setDrugs(DrugEvent drugEvent);

        /**
         * 辨证保存成功
         */
        void submitOk();

    }

    /**
     * Both methods take the request body as a key-value map, which PrescriptionPresenter hands to
     * DataManager unchanged.
     */
    interface Presenter extends IPresenter<View> {
        void saveCommonprescription(Map<String, Object> map);
        void dialecticalPrescriptions(Map<String, Object> map);
    }

}
