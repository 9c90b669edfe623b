/*
 * Lets the user write a new official question and submit it. start carries a kind id and a source
 * id as intent extras. On submit, validateInput requires a non-blank title and then a non-blank
 * detail, and the network check runs. The button is then disabled and buildQuestion assembles the
 * model from the trimmed inputs, the user's ids and both extras. OfficialQuestionManager inserts
 * that model with a QuestionSubmitCallback that also receives the button.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.api.pluginv2.officialquestion.OfficialQuestionItemModel;
import com.api.pluginv2.officialquestion.OfficialQuestionManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 发表官方问题
 */
public class OfficialQuestionPublishUI extends BaseActivity {
    @ViewInject(R.id.etTitle)
    EditText titleInput;
    @ViewInject(R.id.etDetail)
    EditText detailInput;

    public static void start(Context context, String kindId, String fromId) {
        Intent starter = new Intent(context, OfficialQuestionPublishUI.class);
        starter.putExtra("kindId", kindId);
        starter.putExtra("fromId", fromId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_question_form);
        ViewUtils.inject(this);
        setSoftInputHideEnabled(true);

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");
    }

    /**
     * Checks the title before the detail, so only the first missing field is reported; text of
     * only whitespace counts as empty.
     */
    private boolean validateInput() {
        boolean result = false;
        if (TextUtils.isEmpty(titleInput.getText().toString().trim())) {
            showMessage("");
        } else if (TextUtils.isEmpty(detailInput.getText().toString().trim())) {
            showMessage("");
        } else {
            result = true;
        }
        return result;
    }

    @OnClick({R.id.btnSubmit})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (validateInput()) {
                    if (NetworkUtils.checkNetworkForSubmit(getContext2())) {
                        // Disabled before the request so repeated taps cannot send duplicate
                        // inserts; the view is handed to the callback.
                        view.setClickable(false);
                        setWaitingMessage("");
                        OfficialQuestionManager.insertOfficialQuestion(
                                UserSession.getAccessToken(),
                                buildQuestion(),
                                new QuestionSubmitCallback(this, view));
                    }
                }
                break;
        }
    }

    private OfficialQuestionItemModel buildQuestion() {
        OfficialQuestionItemModel item = new OfficialQuestionItemModel();
        // Both texts are trimmed, matching the check in validateInput, so the stored title and
        // content are never blank.
        item.title = titleInput.getText().toString().trim();
        item.content = detailInput.getText().toString().trim();
        item.user_id = UserSession.getUser().ids;
        // getStringExtra returns null for either extra if the screen was not launched through
        // start.
        item.kind_id = getIntent().getStringExtra("kindId");
        item.from_id = getIntent().getStringExtra("fromId");
        return item;
    }
}
