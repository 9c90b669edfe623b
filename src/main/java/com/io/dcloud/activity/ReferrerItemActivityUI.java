/*
 * A form for one resume entry with a title, a description and a year-month time chosen through
 * TimeYearMonthDialog. On confirm, it checks that each value is non-empty and returns them in the
 * "title", "resume" and "time" extras with result code 7010, then finishes.
 * PublishReferrerActivityUI opens it through start and turns that result into a resume row.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.wheel.TimeYearMonthDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * @describe 填写履历的页面
 */
public class ReferrerItemActivityUI extends BaseActivity {

    // 填写的项目经历标题，内容
    @ViewInject(R.id.resumeTitel)
    private EditText titleEdit;
    @ViewInject(R.id.resume)
    private EditText resumeEdit;
    @ViewInject(R.id.tv_date)
    TextView timeView;

    /**
     * Both dialog bounds default to 1980-01 and are passed to TimeYearMonthDialog each time it
     * opens.
     */
    String startYear = "1980";
    String startMonth = "01";
    String endYear = "1980";
    String endMonth = "01";


    /**
     * An Activity is needed because startActivityForResult is called on it. The result code is
     * always 7010, whatever requestCode the caller gives.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, ReferrerItemActivityUI.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referrer_item_add);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("填写履历");
    }

    @OnClick({R.id.tv_date, R.id.btnReferrer})
    public void handleClick(View v) {
        switch (v.getId()) {
            // 点击选择时间
            case R.id.tv_date:
                TimeYearMonthDialog dialog = new TimeYearMonthDialog(getContext2(),
                        startYear, startMonth, endYear, endMonth);
                // The callback is given this activity. The confirm branch only reads timeView's
                // text.
                dialog.setOnYearMonthSelectedListener(new ItemDateCallback(   ReferrerItemActivityUI.this));
                dialog.show();
                break;
            // 点击填写项目经历的标题，内容，时间
            case R.id.btnReferrer:
                // 判断项目的标题是否为空
                if (StringUtils.isEmpty(titleEdit.getText().toString())) {
                    this.showMessage("请输入标题");
                    // 判断项目内容是否为空
                } else if (StringUtils.isEmpty(resumeEdit.getText().toString())) {
                    this.showMessage("请输入描述");
                    // 判断是否选择时间
                } else if (StringUtils.isEmpty(timeView.getText().toString())) {
                    // The time check reads the label's text, so the entry cannot be returned until
                    // the label shows something.
                    this.showMessage("请选择时间");
                    // 返回数据
                } else {
                    // All three values are read from the views again here, after the checks in
                    // order title, description and time have passed.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();

                    bundle.putString("title", titleEdit.getText().toString());
                    bundle.putString("resume", resumeEdit.getText().toString());
                    bundle.putString("time", timeView.getText().toString());

                    intent.putExtras(bundle);
                    // 7010 is used as the result code instead of RESULT_OK, and the caller's
                    // handler matches on that value.
                    setResult(7010, intent);

                    finish();
                }
                break;
        }
    }
}
