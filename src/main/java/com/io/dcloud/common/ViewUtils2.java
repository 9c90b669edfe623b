/*
 * Static view helpers plus process-wide selection state. applyLabelStyle and
 * applyLabelStyleWithSuffix map a numeric type string onto a label's background, colour and text;
 * loadImage resolves an avatar path through Universal Image Loader; formatScore and Html2Text turn
 * raw values into display text. Static fields hold the currently picked area, industry, position
 * and service type, reached through getters, setters and alias methods that share those fields.
 * handleScanResult sends a scanned QR string to WebPublishManager and lets ScanResultCallback
 * report back on the activity.
 */
package com.io.dcloud.common;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.WebPublishManager;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class ViewUtils2 {

    /**
     * All nine fields start null and live for the whole process; any caller can overwrite them,
     * and through the aliases below one slot can be written under two names.
     */
    private static String pickedCode = null;
    private static String pickedName = null;
    private static String pickedLabel = null;
    private static String industryCode = null;
    private static String industryName = null;
    private static String positionCode = null;
    private static String positionName = null;
    private static String serviceTypeCode = null;
    private static String serviceTypeName = null;

    /**
     * A null or empty type leaves the view untouched; otherwise the string must parse as an int or
     * parseInt throws NumberFormatException. Types 1, 2 and 3 share one background and colour with
     * different texts, while 4 and any other number, including 0 or negatives, get the second
     * style and the same text.
     */
    public static void applyLabelStyle(String type, TextView view) {
        if (!TextUtils.isEmpty(type)) {
            switch (Integer.parseInt(type)) {
                case 1:
                    view.setBackgroundResource(R.drawable.stroke_label_yellow);
                    view.setTextColor(Color.parseColor("#ecb12f"));
                    view.setText("专家");
                    break;
                case 2:
                    view.setBackgroundResource(R.drawable.stroke_label_yellow);
                    view.setTextColor(Color.parseColor("#ecb12f"));
                    view.setText("服务机构");
                    break;
                case 3:
                    view.setBackgroundResource(R.drawable.stroke_label_yellow);
                    view.setTextColor(Color.parseColor("#ecb12f"));
                    view.setText("企业");
                    break;
                case 4:
                    view.setBackgroundResource(R.drawable.stroke_label_blue);
                    view.setTextColor(Color.parseColor("#72abdd"));
                    view.setText("个人用户");
                    break;
                default:
                    view.setBackgroundResource(R.drawable.stroke_label_blue);
                    view.setTextColor(Color.parseColor("#72abdd"));
                    view.setText("个人用户");
                    break;
            }
        }

    }

    /**
     * Same mapping with suffix appended to the text; there is no empty check here, so a null or
     * empty type throws NumberFormatException, and a null suffix appends the text "null".
     */
    public static void applyLabelStyleWithSuffix(String type, String suffix, TextView view) {
        switch (Integer.parseInt(type)) {
            case 1:
                view.setBackgroundResource(R.drawable.stroke_label_yellow);
                view.setTextColor(Color.parseColor("#ecb12f"));
                view.setText("专家" + suffix);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.stroke_label_yellow);
                view.setTextColor(Color.parseColor("#ecb12f"));
                view.setText("服务机构" + suffix);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.stroke_label_yellow);
                view.setTextColor(Color.parseColor("#ecb12f"));
                view.setText("企业" + suffix);
                break;
            case 4:
                view.setBackgroundResource(R.drawable.stroke_label_blue);
                view.setTextColor(Color.parseColor("#72abdd"));
                view.setText("个人用户" + suffix);
                break;
            default:
                view.setBackgroundResource(R.drawable.stroke_label_blue);
                view.setTextColor(Color.parseColor("#72abdd"));
                view.setText("个人用户" + suffix);
                break;
        }
    }

    public static void loadImage(String url, ImageView view) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance()
                    .displayImage("http://www.app-server.example" + url, view, App.roundImageOptions);
        } else {
            ImageLoader.getInstance()
                    .displayImage("drawable://" + R.drawable.default_avatar, view, App.roundImageOptions);
        }
    }

    /**
     * totalScore is the sum of the scores and is divided by scoreCount. Returns "-" when scoreCount is
     * zero or negative, which also avoids dividing by zero.
     */
    public static String formatScore(int scoreCount, int totalScore) {
        double result = 0.0;
        String avgStr = "-";
        //取一位小数点
        String format = "######0.0";
        if (scoreCount > 0) {
            // Appending ".0" and parsing yields a double, so this is not integer division:
            // scoreCount 3 and totalScore 14 give 4.666..., which "######0.0" formats as "4.7",
            // whereas 14 / 3 as ints would be 4.
            result = Double.parseDouble(totalScore + ".0") / scoreCount;
            // The pattern always shows exactly one decimal and at least one integer digit, so an
            // average of 0 prints "0.0".
            DecimalFormat df = new DecimalFormat(format);
            avgStr = df.format(result) + "";
        }
        return avgStr;
    }

    /**
     * Strips markup in order: whole script and style blocks with their contents first, so their
     * code does not survive as text, then every complete tag, then leftover unclosed tags, then
     * "&nbsp;" and all whitespace. Example: "<p>Hi <b>there</b></p>" becomes "Hithere", since the
     * space between words is removed too.
     */
    public static String Html2Text(String inputString) {
        String htmlStr = inputString; //含html标签的字符串
        String textStr = "";
        java.util.regex.Pattern p_script;
        java.util.regex.Matcher m_script;
        java.util.regex.Pattern p_style;
        java.util.regex.Matcher m_style;
        java.util.regex.Pattern p_html;
        java.util.regex.Matcher m_html;

        java.util.regex.Pattern p_html1;
        java.util.regex.Matcher m_html1;

        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; //定义script的正则表达式

            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; //定义style的正则表达式

            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式

            String regEx_html1 = "<[^>]+";
            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); //过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); //过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签

            // No complete tag is left by now, so this removes a '<' and the characters after it up
            // to the next '>' or the end: "a <b" becomes "a ". A '<' with nothing after it stays.
            p_html1 = Pattern.compile(regEx_html1, Pattern.CASE_INSENSITIVE);
            m_html1 = p_html1.matcher(htmlStr);
            htmlStr = m_html1.replaceAll(""); //过滤html标签

            textStr = htmlStr.replaceAll("&nbsp;", "");
            // The first alternative matches any whitespace run, so spaces between words go as well
            // as line breaks: "a b\nc" becomes "abc".
            textStr = textStr.replaceAll("\\s*|\t|\r|\n", "");
        } catch (Exception e) {
            // textStr is assigned only at the end of the try, so any exception, including the one
            // a null input causes in the matcher, returns "".
            System.err.println("Html2Text: " + e.getMessage());
        }

        return textStr; //返回文本字符串
    }

    public static String getServiceTypeName() {
        return serviceTypeName;
    }

    public static void setServiceTypeName(String serviceTypeName) {
        ViewUtils2.serviceTypeName = serviceTypeName;
    }

    public static String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public static void setServiceTypeCode(String serviceTypeCode) {
        ViewUtils2.serviceTypeCode = serviceTypeCode;
    }

    public static String getPositionName() {
        return positionName;
    }

    public static void setPositionName(String positionName) {
        ViewUtils2.positionName = positionName;
    }

    public static String getPositionCode() {
        return positionCode;
    }

    public static void setPositionCode(String positionCode) {
        ViewUtils2.positionCode = positionCode;
    }

    public static String getIndustryName() {
        return industryName;
    }

    public static void setIndustryName(String industryName) {
        ViewUtils2.industryName = industryName;
    }

    public static String getIndustryCode() {
        return industryCode;
    }

    public static void setIndustryCode(String industryCode) {
        ViewUtils2.industryCode = industryCode;
    }

    public static String getPickedLabel() {
        return pickedLabel;
    }

    public static void setPickedLabel(String pickedLabel) {
        ViewUtils2.pickedLabel = pickedLabel;
    }

    public static String getPickedName() {
        return pickedName;
    }

    public static void setPickedName(String pickedName) {
        ViewUtils2.pickedName = pickedName;
    }

    public static String getPickedCode() {
        return pickedCode;
    }

    public static void setPickedCode(String pickedCode) {
        ViewUtils2.pickedCode = pickedCode;
    }

    // Other names for the same slots: the picked area's code and label, the position as industry
    // name + position name, and the service type's code and name.
    public static String getSelectedAreaId() {
        return pickedCode;
    }

    public static void setSelectedAreaId(String areaId) {
        pickedCode = areaId;
    }

    public static String getSelectedAreaName() {
        return pickedLabel;
    }

    public static void setSelectedAreaName(String areaName) {
        pickedLabel = areaName;
    }

    public static String getAreaCode() {
        return pickedCode;
    }

    public static String getAreaName() {
        return pickedLabel;
    }

    /**
     * setPositionPrefix writes industryName, so it also changes what getIndustryName returns, and
     * setPositionSuffix does the same with positionName.
     */
    public static String getPositionPrefix() {
        return industryName;
    }

    public static void setPositionPrefix(String prefix) {
        industryName = prefix;
    }

    public static String getPositionSuffix() {
        return positionName;
    }

    public static void setPositionSuffix(String suffix) {
        positionName = suffix;
    }

    public static String getSelectedServiceTypeId() {
        return serviceTypeCode;
    }

    public static String getSelectedServiceTypeName() {
        return serviceTypeName;
    }

    /**
     * getSelectedTypeId and getSelectedServiceTypeId both read serviceTypeCode, which only
     * setServiceTypeCode writes.
     */
    public static String getSelectedTypeId() {
        return serviceTypeCode;
    }

    public static String getSelectedTypeName() {
        return serviceTypeName;
    }

    public static void handleScanResult(BaseActivity activity, Intent data, String token) {
        // data must be non-null; an empty "result" extra or no network returns without any request
        // or message to the user.
        String qrString = data.getStringExtra("result");
        if (!TextUtils.isEmpty(qrString) && NetworkUtils.isNetworkAvailable(activity.getBaseContext())) {
            // Sends the session's access token, the scanned string and the caller's token; the
            // callback keeps the activity to report the outcome.
            WebPublishManager.webPublishRequest(
                    UserSession.getAccessToken(),
                    qrString,
                    token,
                    new ScanResultCallback(activity));
        }
    }

    /**
     * On success shows a message telling the user to wait for the page on the computer and
     * finishes the activity; on failure shows a retry message and keeps the activity open.
     */
    static class ScanResultCallback implements CommonCallback.InsertReturn {

        BaseActivity activity;

        public ScanResultCallback(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInsertReturn(Boolean isSuccess) {
            if (isSuccess) {
                activity.showMessage("扫描成功，请等待电脑端页面跳转");
                activity.finish();
            } else {
                activity.showMessage("网络异常或二维码有误，请稍后再试");
            }
        }
    }
}
