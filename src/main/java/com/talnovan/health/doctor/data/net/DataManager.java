/*
 * Gives screens one shared entry point to the doctor-side server API. Each method packs its
 * arguments, often into a HashMap of named parameters, and forwards them to the matching call on
 * RequestClient.getServerAPI(). Calls whose payload matters are chained through ResponseDataFunc,
 * so subscribers receive the unwrapped bean or list. Action calls return the ResponseData envelope
 * itself. Several methods take a caller-built Map and pass it on untouched. generateRequestBody is
 * a static helper for multipart text fields, and queryArticle answers locally without any server
 * call.
 */
package com.talnovan.health.doctor.data.net;

import com.talnovan.health.doctor.data.model.ArticleBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class DataManager {

    /**
     * Created eagerly during class initialization, so getInstance needs no locking and always
     * returns this same object. The class has no other fields, so sharing it across threads shares
     * no per-instance state.
     */
    private static final DataManager sInstance = new DataManager();

    public static DataManager getInstance() {
        return sInstance;
    }

    /**
     * Builds a three-key paging map. page and pageSize are forwarded unchecked, so zero or
     * negative values are passed on as given. The long doctor_id is autoboxed to Long when stored
     * in the Object-valued map.
     */
    public Observable<MessageContentBean> getDoctorSystemNaticeList(long doctor_id, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        // map(new ResponseDataFunc<>()) drops the envelope and emits only its payload. The type
        // argument is inferred from the declared MessageContentBean return type, so changing that
        // return type changes what the cast-free unwrap expects.
        return RequestClient.getServerAPI().getDoctorSystemNaticeList(map).map(new ResponseDataFunc<>());
    }

    /**
     * Nothing is unwrapped here: the subscriber receives the whole ResponseData envelope, not a
     * payload.
     */
    public Observable<ResponseData> DoctorSystemNaticeIsRead(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return RequestClient.getServerAPI().DoctorSystemNaticeIsRead(map);
    }

    /**
     * The caller's map reaches the API unchanged, so the caller owns every key name and value. The
     * same holds for every other method here that takes a Map<String, Object>.
     */
    public Observable<ResponseData> savecmsFavorit(Map<String, Object> map) {
        return RequestClient.getServerAPI().savecmsFavorit(map);
    }

    public Observable<ResponseData> deleteCmsFavorit(Map<String, Object> map) {
        return RequestClient.getServerAPI().deleteCmsFavorit(map);
    }

    public Observable<MessageBean> getDoctorSystemNaticeDetail(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return RequestClient.getServerAPI().getDoctorSystemNaticeDetail(map).map(new ResponseDataFunc<>());
    }

    public Observable<StudioSetBean> getDoctorStudioSet(long doctor_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        return RequestClient.getServerAPI().getDoctorStudioSet(map).map(new ResponseDataFunc<>());
    }

    public Observable<ResponseData> doctorStudioSet(Map<String, Object> map) {
        return RequestClient.getServerAPI().doctorStudioSet(map);
    }

    /**
     * Unlike the map-building methods, doctor_id goes as a direct argument to the API call.
     */
    public Observable<QualificationBean> queryDoctorQualification(long doctor_id) {
        return RequestClient.getServerAPI().queryDoctorQualification(doctor_id).map(new ResponseDataFunc<>());
    }

    public Observable<PrescriptionPictureBean> findPrescriptionPhotoDatil(long id) {
        return RequestClient.getServerAPI().findPrescriptionPhotoDatil(id).map(new ResponseDataFunc<>());
    }

    /**
     * The mobile string is forwarded without any format check, and the reply stays as the bare
     * envelope.
     */
    public Observable<ResponseData> getMobileCode(String mobile) {
        return RequestClient.getServerAPI().getMobileCode(mobile);
    }

    public Observable<ResponseData> immediatelyFollowUp(Map<String, Object> map) {
        return RequestClient.getServerAPI().immediatelyFollowUp(map);
    }

    /**
     * The ids string is stored as one value under the ids key. Nothing here splits, trims or
     * validates it.
     */
    public Observable<ResponseData> deleteDoctorNotice(String ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        return RequestClient.getServerAPI().deleteDoctorNotice(map);
    }

    /**
     * Both login paths unwrap the envelope into a User. An error from the API observable, or an
     * exception thrown while mapping, reaches the subscriber's onError instead of an emission.
     */
    public Observable<User> login(String mobile, String code) {
        return RequestClient.getServerAPI().login(mobile, code).map(new ResponseDataFunc<>());
    }

    public Observable<User> passwordLogin(String mobile, String password) {
        return RequestClient.getServerAPI().passwordLogin(mobile, password).map(new ResponseDataFunc<>());
    }

    /**
     * 校验验证码是否正确
     */
    public Observable<ResponseData> mobileCodeVerify(String phone, String code) {
        // No payload is unwrapped here; the subscriber gets the ResponseData envelope itself.
        return RequestClient.getServerAPI().mobileCodeVerify(phone, code);
    }

    public Observable<User> doctorInfoById(long doctor_id) {
        return RequestClient.getServerAPI().doctorInfoById(doctor_id).map(new ResponseDataFunc<>());
    }

    public Observable<ResponseData> doctorInfoPerfect(Map<String, Object> map) {
        return RequestClient.getServerAPI().doctorInfoPerfect(map);
    }

    public Observable<ResponseData> systemNaticeIsRead(long id) {
        return RequestClient.getServerAPI().systemNaticeIsRead(id);
    }

    public Observable<ResponseData> doctorInfoEdit(Map<String, Object> map) {
        return RequestClient.getServerAPI().doctorInfoEdit(map);
    }

    public Observable<ResponseData> setDoctorFollowUp(Map<String, Object> map) {
        return RequestClient.getServerAPI().setDoctorFollowUp(map);
    }

    /**
     * The single-part upload and the list-based pluploadFile both unwrap to one UpLoadBean,
     * however many parts the list holds.
     */
    public Observable<UpLoadBean> uploadFile(MultipartBody.Part body) {
        return RequestClient.getServerAPI().uploadFile(body).map(new ResponseDataFunc<>());
    }

    public Observable<UpLoadBean> pluploadFile(List<MultipartBody.Part> body) {
        return RequestClient.getServerAPI().pluploadFile(body).map(new ResponseDataFunc<>());
    }

    /**
     * Emits the raw okhttp ResponseBody with no ResponseDataFunc step. The subscriber must read
     * and close the body itself, since OkHttp keeps the underlying connection until the body is
     * closed.
     */
    public Observable<okhttp3.ResponseBody> downloadFile(String path) {
        return RequestClient.getServerAPI().downloadFile(path);
    }

    /**
     * ----------------------------------首页--------------------------------
     */

    /**
     * 获取今日随访数量
     */
    public Observable<CommonBean> getTodayFollowUpCount(long doctor_id) {
        return RequestClient.getServerAPI().getTodayFollowUpCount(doctor_id).map(new ResponseDataFunc<>());
    }

    /**
     * ----------------------------------登录相关--------------------------------
     */

    public Observable<ResponseData> resetPassword(String phone, String code, String password) {
        // resetPassword forwards to doctorResetPassword on the API. phone, code and password are
        // passed positionally, so their order must match that method's parameters.
        return RequestClient.getServerAPI().doctorResetPassword(phone, code, password);
    }

    /**
     * ----------------------------------咨询和处方--------------------------------
     */

    /**
     * 获取医生的病历列表
     */
    public Observable<PatientContentBean> getPatientList(long doctor_id, int handle_status, int page, int pageSize) {
        // handle_status is forwarded unchecked next to the paging values, all as direct arguments
        // rather than map entries.
        return RequestClient.getServerAPI().getPatientList(doctor_id, handle_status, page, pageSize).map(new ResponseDataFunc<>());
    }


    /**
     * 根据问诊id查看病例详情
     */
    public Observable<PatientItemBean> getPatientRecordInfo(long id) {
        return RequestClient.getServerAPI().getPatientRecordInfo(id).map(new ResponseDataFunc<>());
    }

    /**
     * 医生发布公告
     */
    public Observable<ResponseData> doctorReleaseNotice(long doctor_id, String title, String content) {
        // title and content are stored even when null, because HashMap accepts null values. An
        // empty or missing field is therefore not caught at this layer.
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("title", title);
        map.put("content", content);
        return RequestClient.getServerAPI().doctorReleaseNotice(map);
    }

    /**
     * 查询处方笺列表
     */
    public Observable<PrescriptionPictureContentBean> findPrescriptionPhotoList(long doctor_id, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().findPrescriptionPhotoList(map).map(new ResponseDataFunc<>());
    }
    
    /**
     * 查询处方模板
     */
    public Observable<RecipeContentBean> findCommonprescriptionList(long doctor_id, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().findCommonprescriptionList(map).map(new ResponseDataFunc<>());
    }


    /**
     * 获取医生普通公告
     */
    public Observable<NoticeContentBean> getDoctorNotice(long doctor_id, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().getDoctorNotice(map).map(new ResponseDataFunc<>());
    }

    /**
     * ----------------------------------文章消息列表--------------------------------
     */

    public Observable<List<MessageBodyBean>> queryImMassageList(Map<String, Object> map) {
        return RequestClient.getServerAPI().queryImMassageList(map).map(new ResponseDataFunc<>());
    }

    /**
     * type is fixed at 1 on every call, so this method cannot ask for any other type value.
     */
    public Observable<List<QuestionBean>> getCommonProblem() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        return RequestClient.getServerAPI().getCommonProblem(map).map(new ResponseDataFunc<>());
    }

    public Observable<MessageBodyBean> createImMassage(Map<String, Object> map) {
        return RequestClient.getServerAPI().createImMassage(map).map(new ResponseDataFunc<>());
    }

    /**
     * ----------------------------------咨询会诊列表--------------------------------
     */

    /**
     * 获取全部咨询列表
     */
    public Observable<PatientContentBean> getConsultationList(long doctor_id, String visit_no, int handle_status, int page, int pageSize) {
        // visit_no is stored under the keywords key, not visit_no. For example, visit_no "V100",
        // handle_status 0, page 1 and pageSize 20 yield {doctor_id, keywords=V100,
        // handle_status=0, page=1, pageSize=20}.
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("keywords", visit_no);
        map.put("handle_status", handle_status);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().getConsultationList(map).map(new ResponseDataFunc<>());
    }

    /**
     * ----------------------------------随访记录上传内容列表--------------------------------
     */

    /**
     * 医生查询随访列表
     */
    public Observable<VisitContentBean> getFollowUpList(long doctor_id, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().getFollowUpList(map).map(new ResponseDataFunc<>());
    }

    /**
     * ----------------------------------工作室讲话--------------------------------
     */

    /**
     * 查询讲话列表
     */
    public Observable<SpeakContentBean> findCmsList(String category_id, int page, int pageSize) {
        // category_id is a String here, while doctor ids elsewhere are long, and it is stored
        // unconverted.
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().findCmsList(map).map(new ResponseDataFunc<>());
    }

    /**
     * 查询常用药品列表
     */
    public Observable<List<DrugBean>> findDrugList(String keywords) {
        // keywords goes as a direct argument, and the envelope is unwrapped to a list of DrugBean.
        return RequestClient.getServerAPI().findDrugList(keywords).map(new ResponseDataFunc<>());
    }

    /**
     * ----------------------------------发起会诊--------------------------------
     */

    public Observable<ResponseData> createConsilia(Map<String, Object> map) {
        return RequestClient.getServerAPI().createConsilia(map);
    }

    /**
     * ----------------------------------模板保存接口--------------------------------
     */

    public Observable<ResponseData> saveCommonprescription(Map<String, Object> map) {
        return RequestClient.getServerAPI().saveCommonprescription(map);
    }

    /*------------------------------------接诊处方上传----------------------------------*/

    public Observable<ResponseData> dialecticalPrescriptions(Map<String, Object> map) {
        return RequestClient.getServerAPI().dialecticalPrescriptions(map);
    }

    /**
     * ----------------------------------医生创建图文消息内容--------------------------------
     */

    public Observable<ResponseData> createFacebook(Map<String, Object> map) {
        return RequestClient.getServerAPI().createFacebook(map);
    }

    /*------------------------------------删除处方模板----------------------------------*/

    public Observable<ResponseData> deleteCommonprescription(long id) {
        return RequestClient.getServerAPI().deleteCommonprescription(id);
    }

    /*------------------------------------讲话阅读量加1----------------------------------*/

    public Observable<ResponseData> cmsHitSum(long id) {
        return RequestClient.getServerAPI().cmsHitSum(id);
    }

    /*------------------------------------查询内部聊天消息数量----------------------------------*/

    public Observable<ResponseData> getImRecordCount(long id) {
        // The result is the raw envelope, so any count has to be read from ResponseData by the
        // caller.
        return RequestClient.getServerAPI().getImRecordCount(id);
    }

    /*------------------------------------修改手机号----------------------------------*/

    public Observable<ResponseData> updateMobile(Map<String, Object> map) {
        return RequestClient.getServerAPI().updateMobile(map);
    }

    /*------------------------------------提交资质审核----------------------------------*/

    public Observable<ResponseData> doctorInfoQualification(Map<String, Object> map) {
        return RequestClient.getServerAPI().doctorInfoQualification(map);
    }

    /*------------------------------------查询会诊列表----------------------------------*/
    public Observable<ConsiliaContentBean> getDoctorConsilia(long doctor_id, String visit_no, int page, int pageSize) {
        // This uses the same visit_no-to-keywords mapping as getConsultationList, but no
        // handle_status entry is added. This query therefore cannot filter by that status.
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("keywords", visit_no);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().getDoctorConsilia(map).map(new ResponseDataFunc<>());
    }

    /*------------------------------------订单咨询----------------------------------*/

    /**
     * 医生查询订单咨询列表
     */
    public Observable<ConsultOrderContentBean> getConsultationOrderList(long doctor_id, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().getConsultationOrderList(map).map(new ResponseDataFunc<>());
    }

    /**
     * 医生查询处方订单列表
     */
    public Observable<PrescriptionOrderContentBean> getDrugOrderList(long doctor_id, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().getDrugOrderList(map).map(new ResponseDataFunc<>());
    }

    //创建处方笺图片
    public Observable<ResponseData> createPrescriptionPhoto(Map<String, Object> map) {
        return RequestClient.getServerAPI().createPrescriptionPhoto(map);
    }

    /*-----------------------------------------查看医生二维码----------------------------------*/

    public Observable<DoctorCardBean> getDoctorCode(long doctor_id, int channel) {
        // channel goes straight to the API beside doctor_id, and no range is applied to it at this
        // layer.
        return RequestClient.getServerAPI().getDoctorCode(doctor_id, channel).map(new ResponseDataFunc<>());
    }

    /**
     * Static, so it needs no DataManager instance. Every key becomes a RequestBody tagged
     * multipart/form-data, and a null value is replaced by an empty string so the key is still
     * present. For example, {name=null, age="30"} yields two bodies, the first one empty. The
     * returned HashMap keeps no particular key order. A null data map throws NullPointerException
     * at keySet().
     */
    public static Map<String, RequestBody> generateRequestBody(Map<String, String> data) {
        Map<String, RequestBody> params = new HashMap<>();
        for (String key : data.keySet()) {
            RequestBody value = RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    data.get(key) == null
                            ? "" : data.get(key));
            params.put(key, value);
        }
        return params;
    }

    /**
     * 查看咨询详情
     */
    public Observable<PatientItemBean> getConsultationById(long id) {
        // Emits the same PatientItemBean type as getPatientRecordInfo, but through a separate API
        // method keyed by id.
        return RequestClient.getServerAPI().getConsultationById(id).map(new ResponseDataFunc<>());
    }

    /**
     * 查询书籍列表
     */
    public Observable<BookContentBean> findMedicalBooksAll(String title, int page, int pageSize) {
        // The title argument is sent under keywords, like visit_no in the two list searches above.
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", title);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().findMedicalBooksAll(map)
                .map(new ResponseDataFunc<>());
    }


    // 获取收藏列表
    public Observable<ArticleContentBean> findDoctorCmsFavoritList(long doctor_id, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return RequestClient.getServerAPI().findDoctorCmsFavoritList(map)
                .map(new ResponseDataFunc<>());
    }


    /**
     * 设置医生处理状态
     */
    public Observable<ResponseData> doctorSetHandleStatus(long id, int doctor_handle_status) {
        // Both values go into one map under id and doctor_handle_status. The reply is the raw
        // envelope, so no updated record comes back through this call.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("doctor_handle_status", doctor_handle_status);
        return RequestClient.getServerAPI().doctorSetHandleStatus(map);
    }

    /**
     * 查看我发布的讲话
     */
    public Observable<List<PublishItemBean>> getMyPublishContentList(long doctor_id) {
        // Takes only doctor_id, with no page or pageSize, and unwraps straight to a list.
        return RequestClient.getServerAPI().getMyPublishContentList(doctor_id)
                .map(new ResponseDataFunc<>());
    }

    /**
     * 查询医院列表
     */
    public Observable<HospitalContentBean> getHospitalList(String search_word, int page, int pageSize) {
        // search_word and the paging values go positionally to the API rather than through a map.
        return RequestClient.getServerAPI().getHospitalList(search_word, page, pageSize)
                .map(new ResponseDataFunc<>());
    }

    /**
     * 查询科室列表
     */
    public Observable<OfficeContentBean> getOfficeList(int page, int pageSize) {
        return RequestClient.getServerAPI().getOfficeList(page, pageSize)
                .map(new ResponseDataFunc<>());
    }

    /**
     * 查询字典列表
     */
    public Observable<List<DictionariesBean>> queryDictionariesList(String code) {
        // code is forwarded unchanged, and the envelope is unwrapped to a list of
        // DictionariesBean.
        return RequestClient.getServerAPI().queryDictionariesList(code)
                .map(new ResponseDataFunc<>());
    }

    /**
     * 查询文章
     * @param limit 查询数量
     * @param offset 页
     */
    public Observable<List<ArticleBean>> queryArticle(int limit, int offset) {
        //暂不请求服务器，返回空结果
        return Observable.just(new ArrayList<>());
    }
}
