/*
 * Launches the app's screens through static methods, mostly one per screen. Each method asks the
 * target activity's static newIntent for an Intent built from the given arguments and passes it
 * straight to context.startActivity. The class keeps no state, so the methods can be called in any
 * order. None of them waits for a result, because startActivity is used rather than
 * startActivityForResult. A launched screen therefore cannot send data back to its caller through
 * onActivityResult.
 */
package com.talnovan.health.doctor.common;

import android.content.Context;

import com.talnovan.health.doctor.data.model.BookBean;
import com.talnovan.health.doctor.data.model.ConsiliaBean;
import com.talnovan.health.doctor.data.model.DrugBean;
import com.talnovan.health.doctor.data.model.NoticeItemBean;
import com.talnovan.health.doctor.data.model.PrescriptionOrderBean;
import com.talnovan.health.doctor.data.model.PrescriptionPictureBean;
import com.talnovan.health.doctor.feature.common.WebViewActivity;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.home.card.MineCardActivity;
import com.talnovan.health.doctor.feature.home.consult.ConsultActivity;
import com.talnovan.health.doctor.feature.home.consult.advice.AdviceActivity;
import com.talnovan.health.doctor.feature.home.consult.advice.AdviceBean;
import com.talnovan.health.doctor.feature.home.consult.chat.ChatActivity;
import com.talnovan.health.doctor.feature.home.consult.chat.ImageBean;
import com.talnovan.health.doctor.feature.home.consult.report.CaseReportActivity;
import com.talnovan.health.doctor.feature.home.message.MessageActivity;
import com.talnovan.health.doctor.feature.home.message.MessageBean;
import com.talnovan.health.doctor.feature.home.message.MessageDetailActivity;
import com.talnovan.health.doctor.feature.home.notice.NoticeActivity;
import com.talnovan.health.doctor.feature.home.notice.NoticeAddActivity;
import com.talnovan.health.doctor.feature.home.patient.PatientActivity;
import com.talnovan.health.doctor.feature.home.question.QuestionActivity;
import com.talnovan.health.doctor.feature.home.reply.casetype.CaseTypeActivity;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.AddDrugActivity;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.ReplyDrugActivity;
import com.talnovan.health.doctor.feature.home.reply.picture.AddPrescriptionPictureActivity;
import com.talnovan.health.doctor.feature.home.reply.picture.HistoryPrescriptionPictureActivity;
import com.talnovan.health.doctor.feature.home.reply.picture.PrescriptionPictureDetailActivity;
import com.talnovan.health.doctor.feature.home.reply.picture.ReplayPictureActivity;
import com.talnovan.health.doctor.feature.home.visit.VisitActivity;
import com.talnovan.health.doctor.feature.main.LoginActivity;
import com.talnovan.health.doctor.feature.mine.check.QualificationCheckActivity;
import com.talnovan.health.doctor.feature.mine.check.hospital.HospitalActivity;
import com.talnovan.health.doctor.feature.mine.check.job.JobActivity;
import com.talnovan.health.doctor.feature.mine.check.office.OfficeActivity;
import com.talnovan.health.doctor.feature.mine.collect.CollectActivity;
import com.talnovan.health.doctor.feature.mine.consilia.ConsiliaAddActivity;
import com.talnovan.health.doctor.feature.mine.consilia.ConsiliaPackageAddActivity;
import com.talnovan.health.doctor.feature.mine.consilia.MineCaseActivity;
import com.talnovan.health.doctor.feature.mine.info.PersonInfoActivity;
import com.talnovan.health.doctor.feature.mine.order.MineOrderActivity;
import com.talnovan.health.doctor.feature.mine.order.OrderDetailActivity;
import com.talnovan.health.doctor.feature.mine.publish.PublishActivity;
import com.talnovan.health.doctor.feature.mine.recipe.RecipeActivity;
import com.talnovan.health.doctor.feature.mine.setting.AboutActivity;
import com.talnovan.health.doctor.feature.mine.setting.FeedbackActivity;
import com.talnovan.health.doctor.feature.mine.setting.ModifyPhoneActivity;
import com.talnovan.health.doctor.feature.mine.setting.PushActivity;
import com.talnovan.health.doctor.feature.mine.setting.SettingActivity;
import com.talnovan.health.doctor.feature.mine.setting.WorkRoomSetActivity;
import com.talnovan.health.doctor.feature.mine.share.ShareColleagueActivity;
import com.talnovan.health.doctor.feature.speak.classics.book.BookActivity;
import com.talnovan.health.doctor.feature.speak.classics.book.PdfShowActivity;
import com.talnovan.health.doctor.feature.speak.classics.drug.DrugActivity;
import com.talnovan.health.doctor.feature.speak.speak.activity.ActivityActivity;
import com.talnovan.health.doctor.feature.speak.speak.channel.ChannelActivity;
import com.talnovan.health.doctor.utils.helper.image.ShowImagesActivity;
import com.cyrenex.library.model.User;
import com.cyrenex.library.model.WebViewBean;

import java.util.ArrayList;
import java.util.List;

public class JIARouter {

    /**
     * 主页
     *
     * @param context
     * @param from 来源
     */
    public static void toHomeActivity(Context context,String from) {
        // startActivity only queues the launch and returns at once. MainActivity is created later
        // by the system, so any code after a router call still runs in the current screen first.
        context.startActivity(MainActivity.newIntent(context,from));
    }


    /**
     * 登录
     *
     * @param context
     * @param isExit
     * @param from
     * @param code
     */
    public static void toLoginActivity(Context context, int isExit, String from, String code) {
        // This form also passes code. The three-argument overload below leaves it out, and
        // MainActivity's from is a String here as well.
        context.startActivity(LoginActivity.newIntent(context, isExit, from, code));
    }
    public static void toLoginActivity(Context context, int isExit, String from) {
        // UserManager.checkLogin calls this overload as toLoginActivity(context, 0, "") when no
        // user is stored.
        context.startActivity(LoginActivity.newIntent(context, isExit, from));
    }
    /**
     * 我的订单
     *
     * @param context
     * @param type
     */
    public static void toMineOrderActivity(Context context, int type) {
        // type is forwarded as a raw int with no range check. Its meaning is set by
        // MineOrderActivity, so callers must pass values that screen understands.
        context.startActivity(MineOrderActivity.newIntent(context, type));
    }

    /**
     * 我的病历
     * @param context
     */
    public static void toMineCaseActivity(Context context) {
        // Only the context goes into the Intent here, so whatever this screen shows has to come
        // from somewhere other than this call.
        context.startActivity(MineCaseActivity.newIntent(context));
    }
    /**
     * 随访
     * @param context
     */
    public static void toVisitActivity(Context context) {
        context.startActivity(VisitActivity.newIntent(context));
    }

    /**
     * 订单详情
     *
     * @param context
     */
    public static void toOrderDetailActivity(Context context, PrescriptionOrderBean
            prescriptionOrderBean) {
        // The order object is handed to newIntent without a null check, so a null bean reaches
        // OrderDetailActivity unchanged.
        context.startActivity(OrderDetailActivity.newIntent(context, prescriptionOrderBean));
    }


    /**
     * 会诊定价
     */
    public static void toConsiliaAddActivity(Context context, ConsiliaBean consiliaBean) {
        // consiliaBean is not checked here. How ConsiliaAddActivity treats a null bean, compared
        // with an existing one, is decided by that screen alone.
        context.startActivity(ConsiliaAddActivity.newIntent(context, consiliaBean));
    }

    /**
     * 会诊包定价
     * @param context
     */
    public static void toConsiliaPackageAddActivity(Context context) {
        // Takes no bean, unlike toConsiliaAddActivity, so this screen always starts without an
        // existing entry passed in.
        context.startActivity(ConsiliaPackageAddActivity.newIntent(context));
    }

    /**
     * 发表文章
     * @param context
     * @param from
     */
    public static void toPublishActivity(Context context,int from) {
        // from is an int here, while toHomeActivity and toLoginActivity take a String from. The
        // two kinds of source value are therefore not interchangeable.
        context.startActivity(PublishActivity.newIntent(context,from));
    }

    /**
     * 处方
     * @param context
     */
    public static void toRecipeActivity(Context context) {
        // Like most launchers here, this passes nothing but the context.
        context.startActivity(RecipeActivity.newIntent(context));
    }

    /**
     * 工作室设置
     * @param context
     */
    public static void toWorkRoomSetActivity(Context context) {
        context.startActivity(WorkRoomSetActivity.newIntent(context));
    }

    /**
     * 系统设置
     * @param context
     */
    public static void toSettingActivity(Context context) {
        context.startActivity(SettingActivity.newIntent(context));
    }


    /**
     * 修改手机号
     * @param context
     * @param phone 原手机号
     */
    public static void toModifyPhoneActivity(Context context,String phone) {
        // The current number is forwarded as given, with no format or empty check at this point.
        context.startActivity(ModifyPhoneActivity.newIntent(context,phone));
    }

    /**
     * 推送设置
     * @param context
     */
    public static void toPushActivity(Context context) {
        context.startActivity(PushActivity.newIntent(context));
    }

    /**
     * 关于
     * @param context
     */
    public static void toAboutActivity(Context context) {
        context.startActivity(AboutActivity.newIntent(context));
    }


    /**
     * 中药or西药
     * @param context
     * @param type
     */
    public static void toDrugActivity(Context context,int type) {
        // type chooses between the two drug lists, and the int values for each are defined by
        // DrugActivity. An unexpected value is not rejected here.
        context.startActivity(DrugActivity.newIntent(context,type));
    }

    /**
     * 活动
     * @param context
     */
    public static void toActivityActivity(Context context) {
        context.startActivity(ActivityActivity.newIntent(context));
    }

    /**
     * 频道
     * @param context
     */
    public static void toChannelActivity(Context context) {
        context.startActivity(ChannelActivity.newIntent(context));
    }

    /**
     * 我的名片
     * @param context
     */
    public static void toMineCardActivity(Context context, User user) {
        // The caller chooses which User the card receives, for example
        // UserManager.getInstance().getUser(). That value is null when nothing is stored, and it
        // is not checked here.
        context.startActivity(MineCardActivity.newIntent(context,user));
    }


    /**
     * 患者
     * @param context
     */
    public static void toPatientActivity(Context context, FromBean fromBean) {
        // The same FromBean type is also taken by toConsultActivity, toCaseTypeActivity,
        // toReplayPictureActivity, toReplyDrugActivity, toAddPrescriptionPictureActivity and
        // toChatActivity. One object can therefore be handed along that chain of screens.
        context.startActivity(PatientActivity.newIntent(context,fromBean));
    }

    /**
     * 通知
     * @param context
     */
    public static void toNoticeActivity(Context context) {
        context.startActivity(NoticeActivity.newIntent(context));
    }

    /**
     * 图文问诊
     * @param context
     */
    public static void toConsultActivity(Context context,FromBean fromBean) {
        // The FromBean is passed through without a null check.
        context.startActivity(ConsultActivity.newIntent(context,fromBean));
    }


    /**
     * 添加通知
     * @param context
     */
    public static void toNoticeAddActivity(Context context, NoticeItemBean noticeItemBean) {
        // noticeItemBean is forwarded as is. Whether a null value opens an empty form or fails is
        // left to NoticeAddActivity.
        context.startActivity(NoticeAddActivity.newIntent(context,noticeItemBean));
    }


    /**
     * 消息
     * @param context
     */
    public static void toMessageActivity(Context context) {
        context.startActivity(MessageActivity.newIntent(context));
    }
    /**
     * 书籍
     * @param context
     */
    public static void toBookActivity(Context context) {
        context.startActivity(BookActivity.newIntent(context));
    }

    /**
     * 通用webview加载
     * @param context
     */
    public static void toBaseWebviewActivity(Context context, WebViewBean webViewBean) {
        // Every web page in the app opened through the router goes through this one method. What
        // actually loads depends on the WebViewBean fields that WebViewActivity reads.
        context.startActivity(WebViewActivity.newIntent(context,webViewBean));
    }

    /**
     * pdf阅读
     */
    public static void toPdfShowActivity(Context context, BookBean bookBean) {
        // The BookBean is the only input the PDF viewer receives from this call.
        context.startActivity(PdfShowActivity.newIntent(context,bookBean));
    }


    /**
     * 资质认证
     */
    public static void toQualificationCheckActivity(Context context) {
        context.startActivity(QualificationCheckActivity.newIntent(context));
    }

    /**
     * 选择医院
     * @param context
     */
    public static void toHospitalActivity(Context context) {
        // Because startActivity is used, the hospital picked on this screen cannot come back
        // through onActivityResult. The choice has to reach other screens by some other route.
        context.startActivity(HospitalActivity.newIntent(context));
    }

    /**
     * 选择科室
     * @param context
     */
    public static void toOfficeActivity(Context context) {
        // As with the hospital picker, a chosen department cannot return to the caller through
        // onActivityResult.
        context.startActivity(OfficeActivity.newIntent(context));
    }

    /**
     * 选择职务
     * @param context
     */
    public static void toJobActivity(Context context) {
        // The same holds for the job picker: no result comes back to the caller through this call.
        context.startActivity(JobActivity.newIntent(context));
    }

    /**
     * 选择病历编辑
     * @param context
     */
    public static void toCaseTypeActivity(Context context, FromBean fromBean) {
        // FromBean is forwarded unchanged, so the case-type screen gets the same object its caller
        // received.
        context.startActivity(CaseTypeActivity.newIntent(context,fromBean));
    }

    /**
     * 图片回复
     * @param context
     */
    public static void toReplayPictureActivity(Context context,FromBean fromBean) {
        context.startActivity(ReplayPictureActivity.newIntent(context,fromBean));
    }

    /**
     * 历史处方单图
     * @param context
     */
    public static void toHistoryPrescriptionPictureActivity(Context context) {
        // Takes no FromBean, unlike the other prescription picture launchers, so this history
        // screen gets no caller information from this call.
        context.startActivity(HistoryPrescriptionPictureActivity.newIntent(context));
    }

    /**
     * 按病回复处方
     * @param context
     */
    public static void toReplyDrugActivity(Context context,FromBean fromBean) {
        context.startActivity(ReplyDrugActivity.newIntent(context,fromBean));
    }
    /**
     * 按病添加药品
     */
    public static void toAddDrugActivity(Context context, List<DrugBean> noEditDrugBean) {
        // The parameter is declared as List and passed without a cast, unlike
        // toShowImagesActivity, so any List implementation is accepted here.
        context.startActivity(AddDrugActivity.newIntent(context,noEditDrugBean));
    }

    /**
     * 添加处方单图
     * @param context
     */
    public static void toAddPrescriptionPictureActivity(Context context, FromBean fromBean) {
        // Shares its FromBean with toReplayPictureActivity, so both picture screens can be opened
        // with the same caller data.
        context.startActivity(AddPrescriptionPictureActivity.newIntent(context,fromBean));
    }

    /**
     * 个人信息
     * @param context
     */
    public static void toPersonInfoActivity(Context context) {
        context.startActivity(PersonInfoActivity.newIntent(context));
    }

    /**
     * 我的收藏
     * @param context
     */
    public static void toCollectActivity(Context context) {
        context.startActivity(CollectActivity.newIntent(context));
    }


    /**
     * 消息详情
     * @param context
     */
    public static void toMessageDetailActivity(Context context, MessageBean messageBean) {
        // The message object is handed over without a null check.
        context.startActivity(MessageDetailActivity.newIntent(context,messageBean));
    }

    /**
     * 处方单图详情
     * @param context
     */
    public static void toPrescriptionPictureDetailActivity(Context context, PrescriptionPictureBean prescriptionPictureBean) {
        // The prescription picture object is forwarded unchanged to the detail screen.
        context.startActivity(PrescriptionPictureDetailActivity.newIntent(context,prescriptionPictureBean));
    }

    /**
     * 聊天
     * @param context
     */
    public static void toChatActivity(Context context, FromBean fromBean) {
        context.startActivity(ChatActivity.newIntent(context,fromBean));
    }

    /**
     * 医生建议
     * @param context
     */
    public static void toAdviceActivity(Context context, AdviceBean adviceBean) {
        // adviceBean goes to AdviceActivity without a null check.
        context.startActivity(AdviceActivity.newIntent(context,adviceBean));
    }

    /**
     * 同事分享
     * @param context
     */
    public static void toShareColleagueActivity(Context context) {
        context.startActivity(ShareColleagueActivity.newIntent(context));
    }


    /**
     * 意见反馈
     * @param context
     */
    public static void toFeedbackActivity(Context context) {
        context.startActivity(FeedbackActivity.newIntent(context));
    }

    /**
     * 图片查看器
     * @param context
     */
    public static void toShowImagesActivity(Context context, List<ImageBean> list,int position) {
        // The raw (ArrayList) cast fits the List parameter to newIntent's ArrayList. A List that
        // is not an ArrayList, such as one from Arrays.asList or Collections.emptyList, throws
        // ClassCastException here. position is not range-checked: 3 with a two-image list passes
        // this line.
        context.startActivity(ShowImagesActivity.newIntent(context,(ArrayList)list,position));
    }
    /**
     * 病历查看
     * @param context
     */
    public static void toCaseReportActivity(Context context,long consultationId,int visitType) {
        // Takes plain ids instead of a bean: consultationId as a long and visitType as an int,
        // both forwarded unchecked.
        context.startActivity(CaseReportActivity.newIntent(context,consultationId,visitType));
    }

    /**
     * 问题
     * @param context
     */
    public static void toQuestionActivity(Context context) {
        // Like the other argument-free launchers, this opens the screen with only the context.
        context.startActivity(QuestionActivity.newIntent(context));
    }

}
