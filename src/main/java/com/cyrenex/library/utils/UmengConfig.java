/*
 * Defines the event-id strings that the app reports to the Umeng analytics service, one public
 * static final constant per tracked screen or action. Each constant's comment names the screen or
 * action in Chinese. The ids cover the home page, login, about-us, quick consultation,
 * consultation report, section, discovery, message, chat room, order and doctor flows. Most mark
 * taps on back or share buttons, and some mark exposure or how long a user stayed on a page.
 */
package com.cyrenex.library.utils;

/**
 * Holds only compile-time String constants, so Java inlines their values into each class that
 * reads them; after changing a value, those classes must be recompiled or they keep the old value.
 * The values do not follow one naming pattern: some start with "c_", others do not, and
 * POP_UP_EVENT contains a hyphen. Each value is reported exactly as written, so check its spelling
 * and case character by character against the event id it should match. A new event needs its own
 * constant with a value unlike any other.
 */
public class UmengConfig {

    //首页Banner
    public static final String C_HOME_PAGE_BANNER = "c_home_page_banner";
    //极速问诊
    public static final String C_HOME_QUICK_QUESTION = "c_home_quick_question";
    //找医生
    public static final String C_HOME_DOCTOR = "c_home_doctor";
    //发现
    public static final String C_HOME_FIND = "c_home_find";
    //登录
    public static final String TO_LOGIN = "c_login_login";
    //获取验证码
    public static final String LOGIN_VERIFICATION_CODE = "c_login_gain_verification_code";
    //验证图片
    public static final String LOGIN_VERIFICATION_PIC = "c_login_verification_pic";
    //我的
    public static final String MINE_EXPOSURE = "mine_exposure";
    //注销登录
    public static final String ABOUTUS_LOGOUT = "c_aboutUs_logOut";
    //隐私政策
    public static final String ABOUTUS_PRIVACYPOLICY = "c_aboutUs_privacyPolicy";
    //用户协议
    public static final String ABOUTUS_USERAGREEMENT = "c_aboutUs_userAgreement";
    // 极速问诊返回
    public static final String QUICK_QUESTION_BACK = "quick_question_back";
    // 极速问诊分享
    public static final String QUICK_QUESTION_SHARE = "quick_question_share";
    // 极速问诊分享成功
    public static final String QUICK_QUESTION_SHARE_SUCCESS = "quick_question_share_success";
    // 咨询报告banner
    public static final String CONSULTATION_REPORT_UNDER_BANNER = "consultation_report_under_banner";
    // 购买药品
    public static final String CONSULTATION_REPORT_PURCHASE_MEDICINE = "consultation_report_purchase_medicine";
    // 咨询报告返回
    public static final String CONSULTATION_REPORT_BACK = "consultation_report_back";
    // 弹窗活动事件
    public static final String POP_UP_EVENT = "pop-up_event";
    // 专区分享
    public static final String SECTION_SHARE = "section_share";
    // 专区返回
    public static final String SECTION_BACK = "section_back";
    // 发现内详情分享
    public static final String DISCOVERY_DETAIL_SHARE = "discovery_detail_share";
    // 发现内详情返回
    public static final String DISCOVERY_DETAIL_BACK = "discovery_detail_back";
    // 发现内详情停留时间
    public static final String DISCOVERY_DETAIL_DURATION = "discovery_detail_duration";
    // 发现主页
    public static final String EX_HOME_PAGE = "ex_home_page";
    // 消息
    public static final String TAP_MESSAGE = "tap_message";
    // 发现首页停留时间
    public static final String EX_HOME_DURATION = "ex_home_duration";
    // 发现内详情曝光
    public static final String DISCOVERY_DETAIL_EXPOSURE = "discovery_detail_exposure";
    // 消息模块聊天室
    public static final String MESSAGE_CHAT_ROOM = "message_chat_room";
    // 消息返回
    public static final String MESSAGE_BACK = "message_back";
    // 聊天室返回
    public static final String CHAT_ROOM_BACK = "chat_room_back";
    // 聊天名片
    public static final String CHAT_ROOM_CARD = "chat_room_card";
    // 聊天室退款
    public static final String CHAT_ROOM_REFUND = "chat_room_refund";
    // 聊天室停留时间
    public static final String CHAT_ROOM_DURATION = "chat_room_duration";
    // 聊天室报告
    public static final String CHAT_ROOM_REPORT = "chat_room_report";
    // 聊天室问诊名片
    public static final String CHAT_ROOM_VISITING_CARD = "chat_room_visiting_card";
    // 我的订单返回
    public static final String MY_ORDER_BACK = "my_order_back";
    // 订单详情返回
    public static final String ORDER_DETAILS_BACK = "order_details_back";
    // 支付订单返回
    public static final String PAYMENT_ORDER_RETURN = "payment_order_return";
    // 确认订单返回
    public static final String CONFIRMATION_ORDER_BACK = "confirmation_order_back";
    // 找医生分享
    public static final String DISCOVER_DOCTOR_SHARE = "discover_doctor_share";
    // 找医生曝光
    public static final String DISCOVER_DOCTOR_EXPO = "discover_doctor_expo";
    // 找医生返回
    public static final String DISCOVER_DOCTOR_BACK = "discover_doctor_back";
    // 医生详情分享
    public static final String DOCTOR_DETAILS_SHARE = "doctor_details_share";
    // 医生详情返回
    public static final String DOCTOR_DETAILS_BACK = "doctor_details_back";
    // 咨询返回
    public static final String CONSULTATION_BACK = "consultation_back";
    // 购药订单详情返回
    public static final String PURCHASE_ORDER_DETAILS_BACK = "purchase_order_details_back";
}
