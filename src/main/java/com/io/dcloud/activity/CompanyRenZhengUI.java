/*
 * Collects a company's verification details and two images, an organization picture and a license
 * picture, then submits them as an AuthComItemModel. Each pick button records which image is
 * wanted in pickTarget and opens the photo picker; onActivityResult turns the returned photo into
 * a 100×100 rounded thumbnail for the matching ImageView and uploads the file. submitForm checks
 * the required text fields in order, copies all fields and the two static image paths into the
 * model, and sends it through AuthManager when the network is connected.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.api.plugin.attach.AttachManager2;
import com.api.pluginv2.auth.AuthComItemModel;
import com.api.pluginv2.auth.AuthManager;
import com.io.dcloud.R;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 单位认证
 */
public class CompanyRenZhengUI extends BaseActivity {

    /**
     * Static, so the values are shared by every instance of this screen and outlive any one of
     * them; submitForm copies them into the model as they are, null until something assigns them.
     */
    static String jgtpPath; // 机构图片
    static String zztpPath; // 执照图片

    /**
     * 1 means the organization image, 2 the license image; set by the pick clicks and read in
     * onActivityResult to choose which ImageView shows the thumbnail, while any other value shows
     * none.
     */
    static int pickTarget;

    @ViewInject(R.id.edJghm) private EditText orgCodeInput; // 机构代码
    @ViewInject(R.id.edZzhm) private EditText licenseInput; // 执照号码
    @ViewInject(R.id.edUrl) private EditText urlInput; // 网址
    @ViewInject(R.id.edService) private EditText serviceInput; // 主要服务
    @ViewInject(R.id.edAddress) private EditText addressInput; // 通讯地址
    @ViewInject(R.id.edTel) private EditText telInput; // 电话
    @ViewInject(R.id.edEmail) private EditText emailInput; // Email
    @ViewInject(R.id.edSummary) private EditText summaryInput; // 简介
    @ViewInject(R.id.jgtp_pic) private ImageView jgtpImage; // 机构图片
    @ViewInject(R.id.zztp_pic) private ImageView zztpImage; // 证照图片
    @ViewInject(R.id.btnSubmit) Button submitButton; // 提交

    private String selectedPath;

    private AuthComItemModel authModel; // 认证对象

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context,CompanyRenZhengUI.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_renzheng);
        ViewUtils.inject(this);

        initHeaderBar(HeaderMode.ICON,HeaderMode.TEXT,HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText("资料认证");

        authModel = new AuthComItemModel();
    }

    @OnClick(R.id.pickPic1)
    public void onPickJgtpClick(View view) {
        pickTarget = 1;
        PhotoPicker.showPhotoPickerDialog(this, FilePaths.getLabPicPath());
    }

    @OnClick(R.id.pickPic2)
    public void onPickZztpClick(View view) {
        pickTarget = 2;
        PhotoPicker.showPhotoPickerDialog(this, FilePaths.getLabPicPath());
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submitForm();
                break;
        }
    }

    /**
     * Only resultCode picks the branch; requestCode is ignored. A result code of 10 takes the
     * camera branch, which reads the photo from the lab picture path, and RESULT_OK takes the
     * gallery branch, which reads the first path from the returned list; any other code does
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 拍照
        if (resultCode == 10) {
            // Without mounted external storage the captured photo is neither shown nor uploaded.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 检查SDCard是否存在
                DateFormat df= new DateFormat();
                Calendar  now = Calendar.getInstance(Locale.CHINA);
                // HH is the 24-hour field, so a capture at 13:05:09 gets a name ending in
                // _130509.jpg.
                CharSequence timestamp = df.format("yyyyMMdd_HHmmss",now);
                String filename = timestamp + ".jpg";
                String photoPath = FilePaths.getLabPicPath();
                // The full photo is decoded once and used both for the 100×100 thumbnail and for
                // the full-size copy written below.
                Bitmap photo = SafeBitmaps.decodeFile(photoPath);
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(photo, 100, 100);
                final RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(thumbnail, true, 0);

                // Creates the attachment folder first, since the FileOutputStream below fails if
                // the folder is missing.
                new File(AttachManager2.getAttachPath(photoPath)).mkdirs();
                String path = AttachManager2.getAttachPath(photoPath) + filename;
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(path);
                    // Quality 100 keeps the saved JPEG at the highest setting; the upload sends
                    // this new file, not the file the camera wrote.
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // When the file cannot be opened the method returns before showing the
                    // thumbnail or uploading; the finally block still runs but finds fos null.
                    return;
                } finally {
                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if(pickTarget==1) {
                    jgtpImage.setImageDrawable(drawable);
                } else if(pickTarget==2) {
                    zztpImage.setImageDrawable(drawable);
                }

                AttachManager2.uploadAvatar(UserSession.getAccessToken(), path, new CapturedPhotoUploadCallback(this));
            }
        } else if (resultCode == RESULT_OK) {  // 相册
            ArrayList<String> paths = data.getExtras().getStringArrayList("MutipleGalleryActivity_Path_List");
            // Only the first chosen path is used even when the gallery returns several.
            selectedPath = paths.get(0).toString();

            Bitmap photo = SafeBitmaps.decodeFile(selectedPath);
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(photo, 100, 100);
            final RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(thumbnail, false, 0);

            if(pickTarget==1)
                jgtpImage.setImageDrawable(drawable);
            else if(pickTarget==2)
                zztpImage.setImageDrawable(drawable);

            // Gallery picks upload the chosen file itself, with a different callback from the
            // camera branch.
            AttachManager2.uploadAvatar(UserSession.getAccessToken(),selectedPath,new PickedPhotoUploadCallback(this));
        }
    }

    /**
     * Checks stop at the first empty field and show only its message; the website and summary are
     * optional. Text is not trimmed here, so a field holding only spaces passes.
     */
    private void submitForm() {
        if(TextUtils.isEmpty(orgCodeInput.getText().toString()))
            showMessage("请输入组织机构代码");
        else if(TextUtils.isEmpty(licenseInput.getText().toString()))
            showMessage("请输入营业执照号码");
        else if(TextUtils.isEmpty(serviceInput.getText().toString()))
            showMessage("请输入主要服务及产品");
        else if(TextUtils.isEmpty(addressInput.getText().toString()))
            showMessage("请输入通信地址");
        else if(TextUtils.isEmpty(telInput.getText().toString()))
            showMessage("请输入联系电话");
        else if(TextUtils.isEmpty(emailInput.getText().toString()))
            showMessage("请输入联系邮箱");
        else {
            authModel.www = urlInput.getText().toString();
            authModel.summary = summaryInput.getText().toString();
            authModel.jgtp = jgtpPath;
            authModel.zztp = zztpPath;
            authModel.jghm = orgCodeInput.getText().toString();
            authModel.zzhm = licenseInput.getText().toString();
            authModel.service = serviceInput.getText().toString();
            authModel.address = addressInput.getText().toString();
            authModel.tel = telInput.getText().toString();
            authModel.mail = emailInput.getText().toString();
            authModel.user_id = UserSession.getUser().ids;

            // The applicant's alias goes to insertAuthCom as a separate argument, not as a model
            // field.
            final String apply_user = UserSession.getUser().alias; // 申请用户名

            if (NetworkUtils.isNetworkConnected(getContext2())) {
                // The button is disabled before the request goes out so a second tap cannot submit
                // twice; with no connection nothing is sent and the button stays enabled.
                submitButton.setEnabled(false);
                AuthManager.insertAuthCom(UserSession.getAccessToken(), authModel, apply_user, new AuthComSubmitCallback(this));
            }
        }
    }
}
