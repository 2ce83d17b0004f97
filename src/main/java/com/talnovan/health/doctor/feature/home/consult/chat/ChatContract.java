/*
 * Pairs each request the chat screen can make with the callback that delivers its result.
 * getConsultationById leads to setConsultation, createImMassage to sendImMassage,
 * queryImMassageList to setImMassageList, doctorSetHandleStatus to the view method of the same
 * name, and uploadFile to setLoadUrl.
 */
package com.talnovan.health.doctor.feature.home.consult.chat;

import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface ChatContract {
    interface View extends BaseView {

        //获取咨询
        void setConsultation(PatientItemBean item);

        //发送对话
        void sendImMassage(MessageBodyBean item);

        //对话列表
        void setImMassageList(List<MessageBodyBean> list);

        //改变状态
        void doctorSetHandleStatus(int doctor_handle_status);

        //设置图片
        void setLoadUrl(UpLoadBean item);

    }

    /**
     * uploadFile's position comes back on the UpLoadBean, so the view can tell which slot the
     * returned address belongs to.
     */
    interface Presenter extends IPresenter<ChatContract.View> {

        //获取咨询
        void getConsultationById(long consultation_id);

        //发送对话
        void createImMassage(Map<String, Object> body);

        //对话列表
        void queryImMassageList(Map<String, Object> map);

        //改变状态
        void doctorSetHandleStatus(boolean show , long consultation_id, int doctor_handle_status);

        //上传图片
        void uploadFile(int position, MultipartBody.Part file);

    }
}
