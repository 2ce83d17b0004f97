/*
 * Declares the two sides of the doctor qualification screen. The presenter takes requests to load
 * qualification data, save the form as a key-value map and upload a file for a numbered slot. The
 * view receives the chosen hospital, office and job, loaded data, a save-success call and upload
 * results.
 */
package com.talnovan.health.doctor.feature.mine.check;

import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.talnovan.health.doctor.data.model.HospitalBean;
import com.talnovan.health.doctor.data.model.OfficeBean;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 医生执业资格审核页面
 */
public interface QualificationCheckContract {

  interface Presenter extends IPresenter<View> {
    //  查询医生资格信息
    void queryDoctorQualification(long id);

    //  保存医生资格信息
    void doctorInfoQualification(Map<String, Object> param);

    /**
     * position is returned to the view inside the UpLoadBean, so the view can tell which slot the
     * uploaded file belongs to.
     */
    void uploadFile(int position, MultipartBody.Part part);
  }

  interface View extends BaseView {
    void setHospital(HospitalBean data);

    void setOffice(OfficeBean data);

    void setJob(DictionariesBean data);

    //  查询医生资格信息
    void setDoctorQualification(QualificationBean data);

    void ok();

    void setLoadUrl(UpLoadBean data);
  }
}
