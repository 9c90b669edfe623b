/*
 * Gives callers a generic full-screen text editor that returns the edited string as an activity
 * result. A startEdit overload puts title, current text, tip, length limit and input type into the
 * intent and starts this screen for REQUEST_CODE_EDIT, and onCreate applies them to the header,
 * input and tip views. The header's right button returns the trimmed text under EXTRA_CONTENT with
 * RESULT_SAVED, the back button returns RESULT_CANCELED, and finish plays the slide-out animation
 * on either path.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 编辑文本
 */
public class CommonEditUI extends BaseActivity {

    @ViewInject(R.id.content) private EditText contentInput;
    @ViewInject(R.id.tip) private TextView tipView;

    private static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "edit_content";
    public static final String EXTRA_TIP = "edit_tip";
    public static final String EXTRA_MAX_LENGTH = "max_length";
    public static final String EXTRA_INPUT_TYPE = "input_type";
    private int maxLength;
    private int inputType;
    public static final int RESULT_SAVED = Activity.RESULT_OK;
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;
    public static final int REQUEST_CODE_EDIT = 127;

    /**
     * The shorter overloads fill in defaults and fall through to the six-argument one: an empty
     * tip, Integer.MAX_VALUE as the length limit, and multi-line text input.
     */
    public static void startEdit(Activity activity, String title, String currentContent) {
        startEdit(activity, title, currentContent, "");

    }

    public static void startEdit(Activity activity, String title, String currentContent, String tip) {
        startEdit(activity, title, currentContent, tip, Integer.MAX_VALUE,InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    public static void startEdit(Activity activity, String title, String currentContent, String tip, int maxLength) {
        startEdit(activity, title, currentContent, tip, maxLength,InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    /**
     * @param title 标题
     * @param currentContent 当前内容
     * @param tip 输入提示
     * @param maxLength 输入的最大长度
     */
    public static void startEdit(Activity activity, String title, String currentContent, String tip, int maxLength, int inputType) {
        Intent intent = new Intent(activity, CommonEditUI.class);
        intent.putExtra(EXTRA_TITLE,title);
        intent.putExtra(EXTRA_CONTENT,currentContent);
        intent.putExtra(EXTRA_TIP,tip);
        intent.putExtra(EXTRA_MAX_LENGTH,maxLength);
        intent.putExtra(EXTRA_INPUT_TYPE,inputType); // 输入模式

        // The caller must match REQUEST_CODE_EDIT (127) in its onActivityResult and read the
        // result from EXTRA_CONTENT; the transition runs right after the start so the editor
        // slides in from the right.
        activity.startActivityForResult(intent,REQUEST_CODE_EDIT);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_edit);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON,HeaderMode.TEXT,HeaderMode.TEXT);
        getHeaderBar().getRightTextView().setText(R.string.common_sure);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            getHeaderBar().getTitleView().setText(title);
        }

        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        if (!TextUtils.isEmpty(content)) {
            contentInput.setText(content);
            // Puts the cursor after the last character so typing continues at the end of the
            // existing text.
            contentInput.setSelection(contentInput.length());
        } else {
            contentInput.setHint(String.format(getString(R.string.project_publish_input_tip), title));
        }
        // The confirm button starts enabled for any non-empty content without trimming, so an
        // initial "  " enables it; after the first edit the watcher judges by trimmed text
        // instead.
        getHeaderBar().getRightTextView().setEnabled(!TextUtils.isEmpty(content));

        String tip = getIntent().getStringExtra(EXTRA_TIP);
        if (!TextUtils.isEmpty(tip)) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tip);
        } else {
            tipView.setVisibility(View.GONE);
        }

        // Without the extras the input type falls back to the multi-line flag alone, not the text
        // class plus flag that startEdit passes, and the length has no practical limit.
        inputType = getIntent().getIntExtra(EXTRA_INPUT_TYPE, InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        maxLength = getIntent().getIntExtra(EXTRA_MAX_LENGTH, Integer.MAX_VALUE);
        contentInput.setInputType(inputType);
        // The filter is installed after the initial text was set, so it limits later edits and
        // does not cut content already placed.
        contentInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)}); // 过滤超过长度的字符

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                getHeaderBar().getRightTextView().setEnabled(s.toString().trim().length() > 0);
            }
        });
    }

    @Override
    public void onBackClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CONTENT, contentInput.getText().toString().trim());
        setResult(RESULT_SAVED, intent);
        finish();
    }

    /**
     * Every exit, back or confirm, goes through here, so the reverse slide animation plays
     * whichever result was set.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
}
