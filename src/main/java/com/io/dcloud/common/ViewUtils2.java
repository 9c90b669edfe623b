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

/**
 * Static view and text helpers, plus nine process-wide string slots. The slots live only in static
 * fields and are lost when the process restarts.
 */
public class ViewUtils2 {

    /**
     * Each slot reads null until its setter runs, and a setter simply replaces the previous value.
     */
    private static String storedValue1 = null;
    private static String storedValue2 = null;
    private static String storedValue3 = null;
    private static String storedValue4 = null;
    private static String storedValue5 = null;
    private static String storedValue6 = null;
    private static String storedValue7 = null;
    private static String storedValue8 = null;
    private static String storedValue9 = null;

    /**
     * An empty or null type leaves the view untouched, while a non-numeric type throws
     * NumberFormatException. Type 4 and any unknown number both show the blue personal-user label.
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

    public static void applyLabelStyleWithSuffix(String type, String suffix, TextView view) {
        // Unlike applyLabelStyle there is no empty check here, so a null or empty type throws
        // NumberFormatException.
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
            // Rounded to one decimal, which is always kept: 7 over 2 gives "3.5", 10 over 3 gives
            // "3.3", and 4 over 1 gives "4.0".
            result = Double.parseDouble(totalScore + ".0") / scoreCount;
            DecimalFormat df = new DecimalFormat(format);
            avgStr = df.format(result) + "";
        }
        return avgStr;
    }

    /**
     * Script and style blocks are removed with their contents before generic tags. In the other
     * order their bodies would be left behind as text. A null input or any failure returns ""
     * rather than the input.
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

            // Removes an unclosed tag at the end that the previous pattern cannot match, so
            // "text<b" becomes "text".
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

            p_html1 = Pattern.compile(regEx_html1, Pattern.CASE_INSENSITIVE);
            m_html1 = p_html1.matcher(htmlStr);
            htmlStr = m_html1.replaceAll(""); //过滤html标签

            textStr = htmlStr.replaceAll("&nbsp;", "");
            // All whitespace is removed, so words run together: "<p>a b</p>" gives "ab".
            textStr = textStr.replaceAll("\\s*|\t|\r|\n", "");
        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }

        return textStr; //返回文本字符串
    }

    public static String getStoredValue9() {
        return storedValue9;
    }

    public static void setStoredValue9(String storedValue9) {
        ViewUtils2.storedValue9 = storedValue9;
    }

    public static String getStoredValue8() {
        return storedValue8;
    }

    public static void setStoredValue8(String storedValue8) {
        ViewUtils2.storedValue8 = storedValue8;
    }

    public static String getStoredValue7() {
        return storedValue7;
    }

    public static void setStoredValue7(String storedValue7) {
        ViewUtils2.storedValue7 = storedValue7;
    }

    public static String getStoredValue6() {
        return storedValue6;
    }

    public static void setStoredValue6(String storedValue6) {
        ViewUtils2.storedValue6 = storedValue6;
    }

    public static String getStoredValue5() {
        return storedValue5;
    }

    public static void setStoredValue5(String storedValue5) {
        ViewUtils2.storedValue5 = storedValue5;
    }

    public static String getStoredValue4() {
        return storedValue4;
    }

    public static void setStoredValue4(String storedValue4) {
        ViewUtils2.storedValue4 = storedValue4;
    }

    public static String getStoredValue3() {
        return storedValue3;
    }

    public static void setStoredValue3(String storedValue3) {
        ViewUtils2.storedValue3 = storedValue3;
    }

    public static String getStoredValue2() {
        return storedValue2;
    }

    public static void setStoredValue2(String storedValue2) {
        ViewUtils2.storedValue2 = storedValue2;
    }

    public static String getStoredValue1() {
        return storedValue1;
    }

    public static void setStoredValue1(String storedValue1) {
        ViewUtils2.storedValue1 = storedValue1;
    }

    // Named views of the stored values: 1 area code, 3 area full name, 4/5 industry code/name,
    // 5 + 7 position (industry name + position name), 8/9 service type code/name.
    public static String getSelectedAreaId() {
        return storedValue1;
    }

    public static void setSelectedAreaId(String areaId) {
        storedValue1 = areaId;
    }

    public static String getSelectedAreaName() {
        return storedValue3;
    }

    public static void setSelectedAreaName(String areaName) {
        storedValue3 = areaName;
    }

    public static String getAreaCode() {
        return storedValue1;
    }

    public static String getAreaName() {
        return storedValue3;
    }

    public static String getIndustryCode() {
        return storedValue4;
    }

    public static String getIndustryName() {
        return storedValue5;
    }

    public static void setIndustryName(String industryName) {
        storedValue5 = industryName;
    }

    public static String getPositionPrefix() {
        return storedValue5;
    }

    public static void setPositionPrefix(String prefix) {
        storedValue5 = prefix;
    }

    public static String getPositionSuffix() {
        return storedValue7;
    }

    public static void setPositionSuffix(String suffix) {
        storedValue7 = suffix;
    }

    public static String getSelectedServiceTypeId() {
        return storedValue8;
    }

    public static String getSelectedServiceTypeName() {
        return storedValue9;
    }

    public static String getSelectedTypeId() {
        return storedValue8;
    }

    public static String getSelectedTypeName() {
        return storedValue9;
    }

    /**
     * Does nothing when the scan result is empty or no network is available, so the user gets no
     * message then. data must be non-null.
     */
    public static void handleScanResult(BaseActivity activity, Intent data, String token) {
        String qrString = data.getStringExtra("result");
        if (!TextUtils.isEmpty(qrString) && NetworkUtils.isNetworkAvailable(activity.getBaseContext())) {
            WebPublishManager.webPublishRequest(
                    UserSession.getAccessToken(),
                    qrString,
                    token,
                    new ScanResultCallback(activity));
        }
    }

    /**
     * Holds the activity until the request calls back. On success it shows a message and closes
     * the activity; on failure it only shows a message.
     */
    static class ScanResultCallback implements CommonCallback.InsertReturn {

        BaseActivity activity;

        public ScanResultCallback(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInsertReturn(Boolean isSuccess) {
            // isSuccess is a Boolean, so a null value throws when unboxed here.
            if (isSuccess) {
                activity.showMessage("扫描成功，请等待电脑端页面跳转");
                activity.finish();
            } else {
                activity.showMessage("网络异常或二维码有误，请稍后再试");
            }
        }
    }
}
