package com.talnovan.health.doctor.data.net;

import com.talnovan.health.doctor.data.model.BookContentBean;
import com.talnovan.health.doctor.data.model.ConsiliaContentBean;
import com.talnovan.health.doctor.data.model.ConsultOrderContentBean;
import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.talnovan.health.doctor.data.model.DrugBean;
import com.talnovan.health.doctor.data.model.HospitalContentBean;
import com.talnovan.health.doctor.data.model.NoticeContentBean;
import com.talnovan.health.doctor.data.model.OfficeContentBean;
import com.talnovan.health.doctor.data.model.PatientContentBean;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.model.PrescriptionOrderContentBean;
import com.talnovan.health.doctor.data.model.PrescriptionPictureBean;
import com.talnovan.health.doctor.data.model.PrescriptionPictureContentBean;
import com.talnovan.health.doctor.data.model.PublishItemBean;
import com.talnovan.health.doctor.data.model.RecipeContentBean;
import com.talnovan.health.doctor.data.model.SpeakContentBean;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.talnovan.health.doctor.data.model.VisitContentBean;
import com.talnovan.health.doctor.feature.home.card.DoctorCardBean;
import com.talnovan.health.doctor.feature.home.consult.chat.MessageBodyBean;
import com.talnovan.health.doctor.feature.home.message.MessageBean;
import com.talnovan.health.doctor.feature.home.message.MessageContentBean;
import com.talnovan.health.doctor.feature.home.question.QuestionBean;
import com.talnovan.health.doctor.feature.mine.check.QualificationBean;
import com.talnovan.health.doctor.feature.mine.collect.ArticleContentBean;
import com.talnovan.health.doctor.feature.mine.studioset.StudioSetBean;
import com.cyrenex.library.model.CommonBean;
import com.cyrenex.library.model.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit 接口
 *
 */
public interface ServerAPI {
    /**
     * 发送验证码
     *
     * @param mobile 手机号
     * @return {@link ResponseData}
     */
    @POST("api/common/getMobileCode")
    @FormUrlEncoded
    Observable<ResponseData> getMobileCode(@Field("mobile") String mobile);


    /**
     * 手机验证码校验
     *
     * @param mobile 手机号
     * @param code   验证码
     * @return {@link ResponseData}
     */
    @POST("api/common/mobileCodeVerify")
    @FormUrlEncoded
    Observable<ResponseData> mobileCodeVerify(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 验证码登录
     *
     * @param mobile 手机号
     * @param code   验证码
     * @return {@link ResponseData}
     */
    @POST("api/doctorinfo/login")
    @FormUrlEncoded
    Observable<ResponseData<User>> login(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 密码登录
     *
     * @param mobile   手机号
     * @param password 密码
     * @return {@link ResponseData}
     */
    @POST("api/doctorinfo/passwordLogin")
    @FormUrlEncoded
    Observable<ResponseData<User>> passwordLogin(@Field("mobile") String mobile, @Field("password") String password);


    /**
     * 提交
     *
     * @param path   api/doctorinfo/ 下的接口名
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/{path}")
    Observable<ResponseData> submit(@Path("path") String path, @FieldMap Map<String, Object> params);

    /**
     * 用户信息填写
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @POST("api/doctorinfo/doctorInfoEdit")
    @FormUrlEncoded
    Observable<ResponseData> doctorInfoEdit(@FieldMap Map<String, Object> params);

    /**
     * 用户信息查询
     *
     * @param id 用户id
     * @return {@link ResponseData}
     */
    @POST("api/doctorinfo/doctorInfoById")
    @FormUrlEncoded
    Observable<ResponseData<User>> doctorInfoById(@Field("id") long id);


    /**
     * 重置密码
     *
     * @param mobile   手机号
     * @param code     验证码
     * @param password 密码
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/doctorResetPassword")
    Observable<ResponseData> doctorResetPassword(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password);


    /**
     * 获取消息列表
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getDoctorSystemNaticeList")
    Observable<ResponseData<MessageContentBean>> getDoctorSystemNaticeList(@FieldMap Map<String, Object> params);

    /**
     * 系统通知 一键已读设置
     *
     * @param id 用户id
     * @return {@link ResponseData}
     */
    @POST("api/doctorinfo/DoctorSystemNaticeIsRead")
    @FormUrlEncoded
    Observable<ResponseData> systemNaticeIsRead(@Field("id") long id);


    /**
     * 获取消息详情
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @POST("api/doctorinfo/getDoctorSystemNaticeDetail")
    @FormUrlEncoded
    Observable<ResponseData<MessageBean>> getDoctorSystemNaticeDetail(@FieldMap Map<String, Object> params);

    /**
     * 消息置顶 已读 删除
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @POST("api/doctorinfo/DoctorSystemNaticeIsRead")
    @FormUrlEncoded
    Observable<ResponseData> DoctorSystemNaticeIsRead(@FieldMap Map<String, Object> params);


    /**
     * 根据手机号获取用户信息
     *
     * @param moible 手机号
     * @return {@link ResponseData<User>}
     */
    @GET("api/doctorinfo/getDoctorInfoByMoible")
    Observable<ResponseData<User>> getDoctorInfoByMoible(@Query("mobile") String moible);


    /**
     * -----------------固定---------
     **/

    /**
     * 文件上传
     *
     * @param files 文件
     * @return {@link ResponseData}
     */
    @Multipart
    @POST("api/common/pluploadFile")
    Observable<ResponseData<UpLoadBean>> pluploadFile(@Part List<MultipartBody.Part> files);
    @Multipart
    @POST("api/common/uploadFile")
    Observable<ResponseData<UpLoadBean>> uploadFile(@Part MultipartBody.Part files);

    /**
     * 圈子收藏
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @POST("api/common/createFacebook")
    @FormUrlEncoded
    Observable<ResponseData> createFacebook(@FieldMap Map<String, Object> params);

    @POST("api/common/getCommonProblem")
    @FormUrlEncoded
    Observable<ResponseData<List<QuestionBean>>> getCommonProblem(@FieldMap Map<String, Object> params);


    /**
     * 提交处方通用
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/createPrescriptionPhoto")
    Observable<ResponseData> createPrescriptionPhoto(@FieldMap Map<String, Object> params);

    /**
     * 提交处方通用
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/dialecticalPrescriptions")
    Observable<ResponseData> dialecticalPrescriptions(@FieldMap Map<String, Object> params);

    /**
     * 修改手机号
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/updateMobile")
    Observable<ResponseData> updateMobile(@FieldMap Map<String, Object> params);


    /**
     * 获取文章列表
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/common/findCmsList")
    Observable<ResponseData<SpeakContentBean>> findCmsList(@FieldMap Map<String, Object> params);

    /**
     * 文章点击数统计
     *
     * @param id 文章id
     * @return {@link ResponseData}
     */
    @POST("api/common/cmsHitSum")
    @FormUrlEncoded
    Observable<ResponseData> cmsHitSum(@Field("id") long id);

    /**
     * 收藏文章
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/SavecmsFavorit")
    Observable<ResponseData> savecmsFavorit(@FieldMap Map<String, Object> params);

    /**
     * 取消收藏文章
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/deleteCmsFavorit")
    Observable<ResponseData> deleteCmsFavorit(@FieldMap Map<String, Object> params);

    /**
     * 获取收藏的文章列表
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/findDoctorCmsFavoritList")
    Observable<ResponseData<ArticleContentBean>> findDoctorCmsFavoritList(@FieldMap Map<String, Object> params);


    /**
     * 删除消息列表
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/deleteDoctorNotice")
    Observable<ResponseData> deleteDoctorNotice(@FieldMap Map<String, Object> params);

    /**
     * 发布公告
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/doctorReleaseNotice")
    Observable<ResponseData> doctorReleaseNotice(@FieldMap Map<String, Object> params);

    /**
     * 获取公告列表
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getDoctorNotice")
    Observable<ResponseData<NoticeContentBean>> getDoctorNotice(@FieldMap Map<String, Object> params);

    /**
     * 获取问诊订单列表
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getConsultationOrderList")
    Observable<ResponseData<ConsultOrderContentBean>> getConsultationOrderList(@FieldMap Map<String, Object> params);

    /**
     * 获取问诊列表
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getConsultationList")
    Observable<ResponseData<PatientContentBean>> getConsultationList(@FieldMap Map<String, Object> params);

    @POST("api/common/getOfficeList")
    Observable<ResponseData<OfficeContentBean>> getOfficeList(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Saves the doctor profile fields from the map as form fields. The accepted keys are defined
     * by the server, not by this interface.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/doctorInfoPerfect")
    Observable<ResponseData> doctorInfoPerfect(@FieldMap Map<String, Object> params);
    /**
     * Submits qualification data as form fields. queryDoctorQualification reads it back by
     * doctor_id.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/doctorInfoQualification")
    Observable<ResponseData> doctorInfoQualification(@FieldMap Map<String, Object> params);


    /**
     * The form key is snake_case doctor_id, as in the other doctor-scoped calls. Renaming the Java
     * parameter does not change the key.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/queryDoctorQualification")
    Observable<ResponseData<QualificationBean>> queryDoctorQualification(@Field("doctor_id") long doctor_id);

    /**----------------圈子-------------**/
    @POST("api/doctorinfo/getMyPublishContentList")
    Observable<ResponseData<List<PublishItemBean>>> getMyPublishContentList(@Query("doctor_id") long doctor_id);

    /**
     * 诊所设置
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/doctorStudioSet")
    Observable<ResponseData> doctorStudioSet(@FieldMap Map<String, Object> params);

    /**
     * 获取诊所设置
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getDoctorStudioSet")
    Observable<ResponseData<StudioSetBean>> getDoctorStudioSet(@FieldMap Map<String, Object> params);

    /**
     * 问诊的详情
     *
     * @param id 问诊主键
     * @return {@link ResponseData<PatientItemBean>}
     */
    @POST("api/doctorinfo/getConsultationById")
    @FormUrlEncoded
    Observable<ResponseData<PatientItemBean>> getConsultationById(@Field("id") long id);

    /**
     * Sets a handling status through whatever keys the map holds. An empty map still sends a form
     * request with no fields.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/DoctorSetHandleStatus")
    Observable<ResponseData> doctorSetHandleStatus(@FieldMap Map<String, Object> params);

    /**
     * Paged follow-up list. The paging keys travel inside params and the reply is the
     * VisitContentBean wrapper.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getFollowUpList")
    Observable<ResponseData<VisitContentBean>> getFollowUpList(@FieldMap Map<String, Object> params);

    /**
     * 获取患者列表[待回访...]
     *
     * @param type      1= 待回访 2= 已回访 3= 已发送 4= 待就诊 5= 已就诊 6= 处理中 7= 已处理 8= 待审核 9= 已沟通 10= 待取药 11= 已取药
     * @return {@link ResponseData<PatientContentBean >}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getPatientList")
    Observable<ResponseData<PatientContentBean>> getPatientList(@Field("doctor_id") long doctor_id, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Schedules a follow-up. immediatelyFollowUp below is the separate route for doing it at once.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/setDoctorFollowUp")
    Observable<ResponseData> setDoctorFollowUp(@FieldMap Map<String, Object> params);

    /**
     * Triggers a follow-up now. Its keys are passed through unchanged from params.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/immediatelyFollowUp")
    Observable<ResponseData> immediatelyFollowUp(@FieldMap Map<String, Object> params);

    /**
     * Takes only the doctor id. The count comes back wrapped in CommonBean.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getTodayFollowUpCount")
    Observable<ResponseData<CommonBean>> getTodayFollowUpCount(@Field("doctor_id") long doctor_id);

    /**
     * "Massage" in the path is the route the server answers to. Keep the spelling even if the Java
     * name is changed. The reply carries the created message as MessageBodyBean.
     */
    @FormUrlEncoded
    @POST("api/common/createImMassage")
    Observable<ResponseData<MessageBodyBean>> createImMassage(@FieldMap Map<String, Object> params);


    /**
     * Same "Massage" spelling as createImMassage. The reply is a plain list of MessageBodyBean
     * with no page wrapper, so paging keys, if any, go inside params.
     */
    @FormUrlEncoded
    @POST("api/common/queryImMassageList")
    Observable<ResponseData<List<MessageBodyBean>>> queryImMassageList(@FieldMap Map<String, Object> params);



    /**
     * Looks up a record by patient_id. The reply reuses PatientItemBean, the same type
     * getConsultationById returns.
     */
    @FormUrlEncoded
    @POST("api/common/getPatientRecordInfo")
    Observable<ResponseData<PatientItemBean>> getPatientRecordInfo(@Field("patient_id") long patient_id);

    /**
     * Paged drug order list. All filters and paging go through params.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getDrugOrderList")
    Observable<ResponseData<PrescriptionOrderContentBean>> getDrugOrderList(@FieldMap Map<String, Object> params);

    /**
     * Lists prescription photos. Each entry can be opened with findPrescriptionPhotoDatil by its
     * id.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/findPrescriptionPhotoList")
    Observable<ResponseData<PrescriptionPictureContentBean>> findPrescriptionPhotoList(@FieldMap Map<String, Object> params);

    /**
     * The Java name and the path end differently ("Datil" and "Datile"). Only the path string
     * reaches the server, so renaming the method is harmless but the path must stay as it is.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/findPrescriptionPhotoDatile")
    Observable<ResponseData<PrescriptionPictureBean>> findPrescriptionPhotoDatil(@Field("id") long id);

    /**
     * 验证处方的状态
     * <p>
     * id ,audited_by 当前医生id, audit_status 1：通过 2：拒绝
     */
    @GET("api/doctorinfo/prescriptionInfoVerify")
    Observable<ResponseData<User>> prescriptionInfoVerify(@Query("id") String id, @Query("audited_by") String audited_by, @Query("audit_status") String audit_status);


    /**
     * 获取处方的详情
     */
    @GET("api/doctorinfo/getPrescriptionInfo")
    Observable<ResponseData<User>> getPrescriptionInfo(@Query("id") String id);


    /**
     * type is sent as a form integer beside doctor_id. It selects which code the server returns
     * inside DoctorCardBean.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getDoctorCode")
    Observable<ResponseData<DoctorCardBean>> getDoctorCode(@Field("doctor_id") long doctor_id, @Field("type") int type);


    /**
     * 删除常用处方
     *
     * @return com.talnovan.health.doctor.data.net.ResponseData
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/deleteCommonprescription")
    Observable<ResponseData> deleteCommonprescription(@Field("id") long id);


    /**
     * Lists saved common prescriptions. Entries are removed by id with deleteCommonprescription
     * and added with saveCommonprescription.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/findCommonprescriptionList")
    Observable<ResponseData<RecipeContentBean>> findCommonprescriptionList(@FieldMap Map<String, Object> params);

    /**
     * Returns the medical book list wrapped in BookContentBean. Any filters are passed in params.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/findMedicalBooksAll")
    Observable<ResponseData<BookContentBean>> findMedicalBooksAll(@FieldMap Map<String, Object> params);

    /**
     * Creates a common prescription from the map fields. Only success or failure comes back, with
     * no typed payload.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/saveCommonprescription")
    Observable<ResponseData> saveCommonprescription(@FieldMap Map<String, Object> params);

    /**
     * A single keywords field. The reply is a bare DrugBean list with no page wrapper, so this
     * call has no paging.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/findDrugList")
    Observable<ResponseData<List<DrugBean>>> findDrugList(@Field("keywords") String keywords);

    /**
     * 获取会诊列表
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getDoctorConsilia")
    Observable<ResponseData<ConsiliaContentBean>> getDoctorConsilia(@FieldMap Map<String, Object> params);

    /**
     * 创建会诊
     *
     * @param params [key - value]
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/createConsilia")
    Observable<ResponseData> createConsilia(@FieldMap Map<String, Object> params);

    /**
     * The response is raw ResponseData, so any count in it has to be read from the untyped data
     * without a bean.
     */
    @FormUrlEncoded
    @POST("api/doctorinfo/getImRecordCount")
    Observable<ResponseData> getImRecordCount(@Field("doctor_id") long doctor_id);

    /****************************************     公共接口    **********************************/

    /**
     * 获取医院
     *
     * @param page
     * @param pageSize
     * @return com.talnovan.health.doctor.data.net.ResponseData<com.talnovan.health.doctor.data.model.HospitalContentBean>
     */
    @POST("api/common/getHospitalList")
    Observable<ResponseData<HospitalContentBean>> getHospitalList(@Query("name") String name, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 查询字典列表
     *
     * @param bianma 字典编码
     * @return {@link ResponseData}
     */
    @FormUrlEncoded
    @POST("api/common/queryDictionariesList")
    Observable<ResponseData<List<DictionariesBean>>> queryDictionariesList(@Field("bianma") String bianma);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
