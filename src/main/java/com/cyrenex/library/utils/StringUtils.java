/*
 * Holds static helpers for a medical-consultation app: null-skipping concatenation, JSON
 * pretty-printing, masking of phone numbers, formatting of cent amounts, gender and status labels,
 * and RecyclerView decoration and layout setup. Most helpers are pure functions of their
 * arguments. joinString is the shared building block for several formatters, so the way it drops
 * null and empty parts shapes their output. The TextWatcher helper edits the EditText it watches,
 * so its rules run again on the text it writes.
 */
package com.cyrenex.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.cyrenex.library.R;
import com.cyrenex.library.helper.RecyclerDivider;
import com.cyrenex.library.helper.RecyclerViewItemDecoration;
import com.cyrenex.library.model.WebViewBean;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    /**
     * 得到一个无null的字符串
     */
    public static String joinString(String... obj) {
        // Null and empty parts are skipped, so joinString(null, "a", "") returns "a", and with
        // only null parts it returns "".
        StringBuffer sb = new StringBuffer();
        for (String s : obj) {
            if (!TextUtils.isEmpty(s)) {
                sb.append(s);
            }
        }
        return sb.toString();

    }

    /**
     * 解析json
     *
     * @param jsonStr
     * @return
     */
    public static String jsonToMessage(String jsonStr) throws JSONException {
        // Only the first non-whitespace character picks the parser; a malformed body still throws
        // JSONException to the caller, and toString(4) indents each level by four spaces.
        if (TextUtils.isEmpty(jsonStr))
            return "Empty/Null json content";
        if (startsWith(jsonStr, '{'))
            return (new JSONObject(jsonStr)).toString(4);
        if (startsWith(jsonStr, '['))
            return (new JSONArray(jsonStr)).toString(4);
        return "Content is not a json \n" + jsonStr;

    }

    /**
     * Scans past leading characters at or below ' ' (spaces and control characters) and checks
     * whether the first other character is chr. For "  {", it skips the two spaces and returns
     * true at index 2; for "x{" it stops at 'x' and returns false.
     */
    private static boolean startsWith(String message, char chr) {
        char c;
        int i = 0;
        do {
            if (i >= message.length())
                return false;
            c = message.charAt(i);
            if (c == chr)
                return true;
            i++;
        } while (c <= ' ');
        return false;
    }

    //格式化手机号
    public static String formatPhone(String phone){
        //手机号格式化
        if(!TextUtils.isEmpty(phone)){
            // Only 11-character values are masked: "13812345678" becomes "138****5678". Other
            // lengths come back unchanged.
            if(phone.length()==11){
                phone = joinString(phone.substring(0,3),"****",phone.substring(phone.length()-4,phone.length()));
            }
        }else {
            return "";
        }
        return phone;
    }

    /**
     * 格式化钱
     *
     * @param money
     * @return
     */
    public static String formatMoney(double money) {
        // The input is in cents and is divided by 100 first. "###.00" prints no leading zero when
        // the magnitude is below one, so 0.5 formats as ".50", and the branches below add that
        // zero.
        DecimalFormat df = new DecimalFormat("###.00");
        money = money / 100;
        String format = df.format(money);
        // Example: 12345 cents gives 123.45, which already has its integer digits, so "123.45" is
        // returned as it is.
        if (money >= 1 || money <= -1) {
            return format;
        } else if (money == 0) {
            return "0.00";
        } else if (money < 0) {
            // For -50 cents the format is "-.50"; the part from the dot on is ".50", so the result
            // is "-0.50".
            int i = format.indexOf(".");
            String substring = format.substring(i, format.length());
            return joinString("-0", substring);
        } else if (money > 0) {
            // For 50 cents, ".50" becomes "0.50".
            return joinString("0", format);
        }
        // Only NaN fails every comparison above and reaches this line.
        return format;

    }

    /**
     * 格式化钱,带单位￥
     *
     * @param money
     * @return
     */
    public static String formatMoneyUnit(double money) {
        // Follows the same steps as formatMoney but puts "￥" in front, so -50 cents gives
        // "￥-0.50".
        DecimalFormat df = new DecimalFormat("###.00");
        money = money / 100;
        String format = df.format(money);
        if (money >= 1 || money <= -1) {
            return "￥".concat(format);
        } else if (money == 0) {
            return "￥0.00";
        } else if (money < 0) {
            int i = format.indexOf(".");
            String substring = format.substring(i, format.length());
            return joinString("￥-0", substring);
        } else if (money > 0) {
            return joinString("￥0", format);
        }
        return "￥".concat(format);


    }

    /**
     * 适配器item间隔
     *
     * @param context
     * @param recyclerView
     */
    public static void addItemDecorationMargin(Context context, RecyclerView recyclerView) {
        // Draws a 1-thickness line in the divider_line color between items, inset 14dp on each
        // side.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration.
                Builder(context).
                color(ContextCompat.getColor(context, R.color.divider_line)).
                paddingStart(ScreenUtil.dip2px(context, 14)).
                paddingEnd(ScreenUtil.dip2px(context, 14)).
                thickness(1).
                create());
    }


    public static String listToString(List list, String mark) {
        // Null or empty lists give "". Otherwise each item's toString() is followed by mark: [a,
        // b] with ", " builds "a, b, " and is trimmed to "a, b".
        if (list == null || list.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append(mark);
        }
        // Drops the mark after the last item, whatever its length.
        return sb.toString().substring(0, sb.toString().length() - mark.length());
    }


    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, output);
        // Recycling after compress means the pixels have already been written to output.
        if (needRecycle) {
            bitmap.recycle();
        }

        // The bytes are taken before close(); closing a ByteArrayOutputStream does not discard its
        // buffer.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The three overloads each pass their arguments straight to the matching WebViewBean
     * constructor.
     */
    public static WebViewBean getWebViewBean(String url, String title, boolean isUseWebTitle) {
        return new WebViewBean(url, title, isUseWebTitle);
    }

    public static WebViewBean getWebViewBean(String url, String title) {
        return new WebViewBean(url, title);
    }

    public static WebViewBean getWebViewBean(String url) {
        return new WebViewBean(url);
    }

    public static boolean isNoEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(String str) {
        // The literal text "null" also counts as empty, as do null and "".
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /**
     * @return
     * @Description: 性别
     * @param: s
     */
    public static String getGender(String s) {
        // "女" or "2" maps to 女, any other non-empty value to 男, and null or empty to "".
        if (TextUtils.isEmpty(s)) return "";
        switch (s) {
            case "女":
            case "2":
                return "女";
            default:
                return "男";
        }
    }

    /**
     * @return
     * @Description: 性别转化法-转成与服务端统一性别(1-男 2-女)
     * @param: s
     */
    public static int getGenderValue(String s) {
        // Maps to the 1/2 gender codes; null or empty gives 0, which is neither code.
        if (TextUtils.isEmpty(s)) return 0;
        switch (s) {
            case "女":
            case "2":
                return 2;
            default:
                return 1;
        }

    }

    /**
     * @return
     * @Description: 性别转化法(0-男 1-女)
     * @param: s
     */
    public static int getGenderIndex(String s) {
        // Maps to a 0/1 index; null or empty gives -1.
        if (TextUtils.isEmpty(s)) return -1;
        switch (s) {
            case "女":
            case "2":
                return 1;
            default:
                return 0;
        }

    }

    /**
     * 添加分割线，height 为高度，width 为宽度
     */
    public static void setRecyclerItem(Context context, RecyclerView recyclerView, int height, int width) {
        // Item gaps are filled with the window_backColor color, sized by the given height and
        // width.
        recyclerView.addItemDecoration(RecyclerDivider.builder()
                .color(context.getResources().getColor(R.color.window_backColor))
                .height(height).width(width).build()
        );
    }

    /**
     * @Description: 拼接患者信息
     * @param: patientName 患者姓名
     * @param: sex             患者性别
     * @param: age             患者年龄
     */
    public static String getPatientStr(String patientName, int sex, int age) {
        // Example: ("X", 2, 30) gives "X  女性  30岁". A null name is dropped by joinString, and
        // getSex maps only 1 to 男.
        return joinString(patientName, "  ", getSex(sex), "性  ", String.valueOf(age), "岁");
    }

    /**
     * 获取手机尾号
     * @param mobile
     * @return
     */
    public static String getMobileLast(String mobile){
        // Returns the last four characters only when there are at least 11; shorter or empty input
        // gives "".
        if(!TextUtils.isEmpty(mobile) && mobile.length() >= 11){
            return mobile.substring(mobile.length() - 4);
        }
        return "";
    }

    /**
     * 根据格式“/text/name.jpg”获取name
     */
    public static String parseName(String url) {
        // "/text/name.jpg" yields "name.jpg" here, and without any "/" the whole string is kept. A
        // null url throws from substring, and the exception propagates after the finally block
        // runs.
        String name = null;
        try {
            name = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            // A url ending in "/" leaves an empty name, which is replaced by the current time in
            // milliseconds.
            if (TextUtils.isEmpty(name)) {
                name = String.valueOf(System.currentTimeMillis());
            }
        }
        // Only the last extension is removed, so "a.b.jpg" gives "a.b".
        int dot = name.lastIndexOf(".");
        return dot < 0 ? name : name.substring(0, dot);
    }

    /**
     * @return java.lang.String
     * @Description: 消息类型转化
     * @param: type
     */
    public static String getMessageType(String type) {
        // A null type throws NullPointerException, because Java's switch on a String dereferences
        // it; codes outside "1" to "5" give "".
        switch (type) {
            case "1":
                return "系统消息";
            case "2":
                return "患者咨询提醒";
            case "3":
                return "设置随访提醒";
            case "4":
                return "随访提醒";
            case "5":
                return "拍照开方转方提醒";
            default:
                return "";
        }
    }

    /**
     * @return java.lang.String
     * @Description: 咨询单类型转化
     * @param: type
     */
    public static String getConsultOrderType(String type) {
        // Takes the dosage-form key and returns its Chinese label; a null key throws as in
        // getMessageType, and unknown keys give "".
        switch (type) {
            case "granule":
                return "颗粒剂";
            case "decoctionPieces":
                return "中药饮片";
            case "honeyedPill":
                return "定制蜜丸";
            case "waterPill":
                return "定制水丸";
            case "powder":
                return "定制散剂";
            case "pastePrescription":
                return "定制膏方";
            case "externalTreatment":
                return "外治及其它";
        }
        return "";
    }

    /**
     * @Description: 小时+分钟转化成分钟
     * @param: h，m
     * @return java.lang.Integer
     */
    public static Integer getMinute(String h, String m) {

        // Example: "2" and "30" give 150. Non-numeric text throws NumberFormatException.
        return (Integer.parseInt(h) * 60 + Integer.parseInt(m));
    }

    /**
     * recycleview设置成FlexboxLayoutManager
     *
     * @param context
     * @param recyclerView
     */
    public static void setFlexLayoutManager(Context context, RecyclerView recyclerView) {
        // Items run left to right in rows, wrap to a new row when full, and stay aligned to the
        // start edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW); //设置对其方向
        layoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴排列方式
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * @Description: 过滤输入的金额
     * @param: editText
     * @param: maxnum
     * @param: decimalPlaces
     */
    public static void textWatcher(EditText editText, int maxnum, int decimalPlaces) {

        // Each setText below fires onTextChanged again with the shortened text; that second pass
        // sees valid text and changes nothing more. Trimming assumes the newly typed character is
        // the last one.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                if (!TextUtils.isEmpty(string)) {
                    int length = string.length();
                    if (string.contains(".")) {
                        // 0 decimal places means integers only, so the character just typed is removed.
                        if (decimalPlaces == 0) {//为整数
                            // For integer-only input, typing "." removes it: "12." goes back to
                            // "12".
                            editText.setText(s.toString().substring(0, length - 1));
                            editText.setSelection(length - 1);
                        } else if (string.startsWith(".")) {//以“.”开头的
                            // Any text starting with "." becomes "0.", with the cursor placed
                            // after the dot.
                            editText.setText("0.");
                            editText.setSelection(2);

                        } else if (!string.endsWith(".")) {//不以“.”结尾的
                            // With 2 decimal places, "1.234" has length - lastIndexOf(".") == 4, which
                            // triggers removal of the last character, keeping "1.23".
                            if (length - string.lastIndexOf(".") == decimalPlaces + 2) {
                                editText.setText(s.toString().substring(0, length - 1));
                                editText.setSelection(length - 1);
                            }
                        }

                    } else {

                        // A leading zero is dropped as soon as a second digit is typed: "05"
                        // becomes "5".
                        if (string.startsWith("0") && length == 2) {
                            editText.setText(s.toString().substring(1, length));
                            editText.setSelection(length - 1);
                        }
                        else if (Integer.parseInt(string) > maxnum) {
                            editText.setText(s.toString().substring(0, length - 1));
                            editText.setSelection(length - 1);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 性别
     *
     * @param sex
     * @return
     */
    public static String getSex(int sex) {
        // Only 1 maps to 男; every other value, including 0, maps to 女.
        return 1 == sex ? "男" : "女";
    }

    /**
     * 处方单状态
     *
     * @param status
     * @return
     */
    public static String getPrescriptionStaus(int status) {
        // Codes outside 1 to 3 give "".
        String desc = "";
        switch (status) {
            case 1:
                desc = "转方中";
                break;
            case 2:
                desc = "转方成功";
                break;
            case 3:
                desc = "转方失败";
                break;
        }
        return desc;
    }

    /**
     * 咨询单状态
     *
     * @param status
     * @return
     */
    public static String getConsultOrderStatus(int status) {
        // Codes outside 1 to 5 give "".
        String desc = "";
        switch (status) {
            case 1:
                desc = "待接诊";
                break;
            case 2:
                desc = "咨询中";
                break;
            case 3:
                desc = "复诊中";
                break;
            case 4:
                desc = "已完成";
                break;
            case 5:
                desc = "已退款";
                break;
        }
        return desc;
    }

    /**
     * 医生的认证状态
     *
     * @param status
     * @return
     */
    public static String getDoctorStatus(int status) {
        // Codes 0 to 4 have labels, and any other value gives "".
        String desc = "";
        switch (status) {
            case 0:
                desc = "未认证";
                break;
            case 1:
                desc = "认证中";
                break;
            case 2:
                desc = "已认证";
                break;
            case 3:
                desc = "认证失败";
                break;
            case 4:
                desc = "废弃";
                break;
        }
        return desc;
    }

    /**
     * 性别
     *
     * @param sex 1 : 男  2 :  女
     * @return
     */
    public static String getGender(int sex) {
        // Unlike getSex, only 2 maps to 女, so 0 and any unknown code map to 男.
        return sex == 2 ? "女" : "男";
    }

    /**
     * 订单状态
     *
     * @param status
     * @return
     */
    public static String getOrderStatus(int status) {
        // Codes outside 1 to 6 give "".
        String desc = "";
        switch (status) {
            case 1:
                desc = "待支付";
                break;
            case 2:
                desc = "已支付";
                break;
            case 3:
                desc = "送货中";
                break;
            case 4:
                desc = "已收货";
                break;
            case 5:
                desc = "待评价";
                break;
            case 6:
                desc = "已完成";
                break;
        }
        return desc;
    }
}
