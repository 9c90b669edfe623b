/*
 * Collects an overseas team's details, a logo and a region, and sends them as one insert. The logo
 * comes from the picker dialog opened with FilePaths.getLabPicPath(): onActivityResult turns a
 * camera result (code 10) or a gallery result (RESULT_OK) into a 100x100 preview plus an upload,
 * while a scan (request 100) is handed to ViewUtils2. The region travels through ViewUtils2's
 * picked code and label, which onActivityResult shows and clears and submitTeam reads as area_id.
 * submitTeam validates the required fields in order and posts teamModel through
 * HaiwaiTuanduiManager.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.plugin.attach.AttachManager2;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.gallery.RoundedBitmapDrawable;
import com.io.dcloud.common.graphics.SafeBitmaps;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.FilePaths;
import com.io.dcloud.manager.PhotoPicker;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PublishOverseasTeamActivityUI extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener {

    @ViewInject(R.id.etTeamName)
    private EditText teamNameInput;
    @ViewInject(R.id.etProjectAbstract)
    private EditText teamSummaryInput;
    @ViewInject(R.id.etContact)
    private EditText contactInput;
    @ViewInject(R.id.etDetailDescribe)
    private EditText detailInput;
    @ViewInject(R.id.etTeamMember)
    private EditText teamMembersInput;
    @ViewInject(R.id.etTdzyly)
    private EditText professionalFieldInput;
    @ViewInject(R.id.etTdbj)
    private EditText teamBackgroundInput;
    /**
     * Shows the picked region label, or the placeholder text when none is set; refreshed on each
     * non-scan result that is not RESULT_OK.
     */
    @ViewInject(R.id.ind_type)
    TextView regionView;
    @ViewInject(R.id.item_logo)
    private ImageView logoView;

    private String picturePath;

    /**
     * This class only reads it, copying it into pic1 on submit; while unset, pic1 is null.
     */
    String logoPath;

    /**
     * Created once in onCreate and reused, so each submit overwrites the same object's fields
     * before sending it.
     */
    HaiwaiTuanduiItemModel teamModel = null;

    /**
     * The caller's request code and the "titleName" extra travel with the intent; onCreate depends
     * on that extra.
     */
    public static void start(Activity activity, String titleName,
                             int requestCode) {
        Intent intent = new Intent(activity, PublishOverseasTeamActivityUI.class);
        Bundle data = new Bundle();
        data.putString("titleName", titleName);
        intent.putExtras(data);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseas_team_publish);
        ViewUtils.inject(this);

        teamModel = new HaiwaiTuanduiItemModel();

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        // Calls toString on the "titleName" extra, so launching without it, or without any extras,
        // throws a NullPointerException.
        getHeaderBar().getTitleView().setText(getIntent().getExtras().get("titleName").toString());

    }

    /**
     * One handler for three views: the logo area opens the photo picker with the lab picture path,
     * which the camera branch of onActivityResult reads back; the publish button runs submitTeam;
     * the web-publish link starts a scan whose result returns as request 100.
     */
    @OnClick({R.id.tvWebPublish, R.id.btnOverseasTeamPublish, R.id.layout_item_logo})
    public void onActionClick(View sender) {
        switch (sender.getId()) {
            case R.id.layout_item_logo:
                PhotoPicker.showPhotoPickerDialog(this, FilePaths.getLabPicPath());
                break;
            case R.id.btnOverseasTeamPublish:
                submitTeam();
                break;
            case R.id.tvWebPublish:
                CaptureActivity.startCapture(this, 100);
                break;
        }
    }

    private void submitTeam() {


        teamModel.user_id = UserSession.getUser().ids;
        teamModel.name = teamNameInput.getText().toString();
        teamModel.summary=teamSummaryInput.getText().toString();
        // The picked code is written by the region picker only when the chosen region has no children.
        // Until then it is empty and validation stops at the region check.
        teamModel.area_id= ViewUtils2.getPickedCode();

        teamModel.tel = contactInput.getText().toString();
        teamModel.content = detailInput.getText().toString();
        teamModel.member = teamMembersInput.getText().toString();
        teamModel.tdzyly = professionalFieldInput.getText().toString();
        teamModel.tdbj = teamBackgroundInput.getText().toString();
        teamModel.user_id = UserSession.getUser().ids;
        teamModel.pic1 = logoPath;
        // Checked in the order name, summary, region, contact, detail; the else-if chain shows
        // only the first missing field's message. Members, professional field, background and logo
        // are not required.
        if (TextUtils.isEmpty(teamModel.name)) {
            showMessage("\u8bf7\u8f93\u5165\u56e2\u961f\u540d\u79f0");
        }  else if (TextUtils.isEmpty(teamModel.summary)) {
            showMessage("\u8bf7\u8f93\u5165\u56e2\u961f\u7b80\u4ecb");
        }
        else if (TextUtils.isEmpty(teamModel.area_id)) {
            showMessage("\u8bf7\u9009\u62e9\u5730\u533a");
        }
         else if (TextUtils.isEmpty(teamModel.tel)) {
            showMessage("\u8bf7\u8f93\u5165\u8054\u7cfb\u65b9\u5f0f");
        } else if (TextUtils.isEmpty(teamModel.content)) {
            showMessage("\u8bf7\u8f93\u5165\u8be6\u7ec6\u63cf\u8ff0");
        } else if (NetworkUtils.isNetworkAvailable(getContext2())) {
            // Reached only when every required field is filled; if the network check fails,
            // nothing is sent and no message appears.
            HaiwaiTuanduiManager.insertHaiwaiTuandui(UserSession
                            .getAccessToken(), "12", teamModel, new TeamInsertCallback(
                    PublishOverseasTeamActivityUI.this));

        }

    }

    /**
     * Opens the region list. onActivityResult reads the chosen label from ViewUtils2, not from the
     * result intent, and submitTeam reads the picked code from there as well.
     */
    @OnClick(R.id.ind_type)
    public void onRegionClick(View sender) {
        PublicHaiWaiTeamTypeSelectUI.start(this, true, false);
    }


    /**
     * Dispatches on request and result codes: request 100 is a scan; for any other request, result
     * 10 is a camera photo and RESULT_OK a gallery pick. Every other result, including 10 itself
     * once the camera branch completes without returning, refreshes the region text.
     */
    @SuppressWarnings("unused")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FileOutputStream fos = null;
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Only a successful scan is forwarded, tagged "overseas"; a cancelled scan does
                // nothing and skips super.
                ViewUtils2.handleScanResult(this, data, "overseas");
            }
        } else {
            if (resultCode == 10) {
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // "HH" is a 24-hour clock, so a shot at 13:05:09 ends in _130509. Two shots in
                    // the same second get the same name, and the second overwrites the first.
                    new DateFormat();
                    String date = DateFormat.format("yyyyMMdd_HHmmss",
                            Calendar.getInstance(Locale.CHINA)).toString();
                    String destImage = date + ".jpg";
                    // Reads the same path that was given to the photo picker dialog; that file is
                    // measured, previewed and re-encoded.
                    String path = FilePaths.getLabPicPath();
                    // 检查文件大小
                    long fileSize = AttachManager2.getFileSize(path);
                    // The limit is 5 * 1024 * 1024 = 5,242,880 bytes: a file of exactly that size
                    // passes, one byte more shows the size message and returns before super or the
                    // region refresh.
                    if (5 * 1024 * 1024 < fileSize) {
                        showMessage("\u60a8\u4e0a\u4f20\u7684\u56fe\u7247\u592a\u5927\uff0c\u8bf7\u628a\u4e0a\u4f20\u7684\u56fe\u7247\u9650\u5236\u57285M\u4ee5\u5185\uff01");
                        return;
                    }
                    Bitmap bitmap = SafeBitmaps.decodeFile(path);
                    // extractThumbnail center-crops and scales to 100x100, so a 400x300 photo
                    // loses 50 source pixels at its left and right edges before shrinking.
                    Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 100,
                            100);
                    RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(
                            thumbnail, true, 0.0F);

                    // mkdirs creates the attach folder first; without it FileOutputStream cannot
                    // create the file, and the catch returns.
                    File dest = new File(AttachManager2.getAttachPath(path));
                    dest.mkdirs();
                    path = AttachManager2.getAttachPath(path)
                            + destImage;
                    try {
                        fos = new FileOutputStream(path);
                        // The photo is re-encoded as JPEG at quality 100, and this copy, not the
                        // camera file, is uploaded. If the file cannot be opened, nothing is
                        // shown or uploaded.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        // Runs after both a finished compress and a failed open; fos is null only
                        // when opening failed, so flush and close are skipped then.
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    // The preview comes from the original file but is shown only after the copy
                    // was written.
                    logoView.setImageDrawable(drawable);
                    // 上传图片
                    AttachManager2.uploadAvatar(UserSession
                            .getAccessToken(), path, new TeamAvatarUploadCallback(
                            this));
                } else {
                    // Without mounted external storage the camera result is dropped, and this
                    // return also skips the region refresh and super.
                    return;
                }
            }
            // RESULT_OK is -1, so a camera result (10) never enters here. The list extra must be
            // present and hold at least one path, since only its first entry is used.
            if (resultCode == RESULT_OK) {
                List<String> photos = null;
                photos = data.getExtras()
                        .getStringArrayList("MutipleGalleryActivity_Path_List");
                picturePath = photos.get(0).toString();

                // 检查文件大小
                long fileSize = AttachManager2.getFileSize(picturePath);
                if (5 * 1024 * 1024 < fileSize) {
                    showMessage("\u60a8\u4e0a\u4f20\u7684\u56fe\u7247\u592a\u5927\uff0c\u8bf7\u628a\u4e0a\u4f20\u7684\u56fe\u7247\u9650\u5236\u57285M\u4ee5\u5185\uff01");
                    return;
                }

                Bitmap teamLogo = SafeBitmaps
                        .decodeFile(picturePath);
                teamLogo = ThumbnailUtils.extractThumbnail(
                        teamLogo, 100, 100);
                RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(
                        teamLogo, true, 0.0F);

                logoView.setImageDrawable(drawable);

                // Unlike the camera branch, the gallery file is not re-encoded: the preview is a
                // 100x100 thumbnail and the original path is uploaded.
                AttachManager2.uploadAvatar(UserSession
                        .getAccessToken(), picturePath, new TeamGalleryUploadCallback(
                        this));

            } else {
                // The picked label holds the name set by the region picker. It is cleared afterwards, so a
                // later return without a new pick shows the placeholder text.
                if (!StringUtils.isEmpty(ViewUtils2

                        .getPickedLabel())) {
                    regionView
                            .setText(ViewUtils2.getPickedLabel()
                            );
                } else {
                    regionView.setText("\u8bf7\u9009\u62e9\u5730\u533a");
                }
                // Only the label and name are cleared; the picked code stays, so area_id keeps the
                // last region chosen until a new pick replaces it.
                ViewUtils2.setPickedLabel("");
                ViewUtils2.setPickedName("");

            }
            // Reached for camera, gallery and other non-scan results that did not return early;
            // request 100 never calls super.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Checked buttons get white text, unchecked ones project_type_checked_color.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            buttonView.setTextColor(getResources().getColor(R.color.white));
        } else {
            buttonView.setTextColor(getResources().getColor(
                    R.color.project_type_checked_color));
        }
    }
}
