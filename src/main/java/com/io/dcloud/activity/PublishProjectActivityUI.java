/*
 * Collects a startup project's details, a type and a logo, and posts them in one insert. The type
 * choices come from cached dictionary "12" and are shown by a LabelFilterPanel inside typeList,
 * whose selected value submitProject stores as kind_id. For the logo, the picker dialog targets
 * FilePaths.getLabPicPath(), and onActivityResult turns a camera result (10) or a gallery result
 * (RESULT_OK) into a 100x100 preview plus an upload. A scan (request 100) goes to
 * ViewUtils2.handleScanResult tagged "project".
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.api.core.StringUtils;
import com.api.plugin.attach.AttachManager2;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.gallery.RoundedBitmapDrawable;
import com.io.dcloud.common.graphics.SafeBitmaps;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.LabelFilterPanel;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.FilePaths;
import com.io.dcloud.manager.PhotoPicker;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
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
import java.util.List;
import java.util.Locale;

public class PublishProjectActivityUI extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener {
    @ViewInject(R.id.etProjectName)
    private EditText projectNameInput;
    @ViewInject(R.id.etProjectAbstract)
    private EditText projectSummaryInput;
    @ViewInject(R.id.etProductService)
    private EditText productServiceInput;
    @ViewInject(R.id.etTeamMembers)
    private EditText teamMembersInput;
    @ViewInject(R.id.etMarketAnalysis)
    private EditText marketAnalysisInput;
    @ViewInject(R.id.etProjectMileStone)
    private EditText milestoneInput;
    @ViewInject(R.id.etFinancingNeeds)
    private EditText financingNeedsInput;
    private RadioButton radioButton;
    /**
     * Holds the type chips built in initTypeList; submitProject dereferences it, so initTypeList
     * must have run in onCreate before any submit.
     */
    private LabelFilterPanel typeSelector;
    /**
     * Created once in onCreate; each submit overwrites its fields and sends the same object.
     */
    private ChuangyeXiangmuItemModel projectModel;

    @ViewInject(R.id.project_logo)
    ImageView logoView;

    private String picturePath;

    String logoPath;

    @ViewInject(R.id.typelist)
    private FlowLayout typeList;



    /**
     * Uses startActivity, so this screen returns no result; the "titleName" extra must be set
     * because onCreate calls toString on it.
     */
    public static void start(Context context, String titleName) {
        Intent intent = new Intent(context, PublishProjectActivityUI.class);
        Bundle data = new Bundle();
        data.putString("titleName", titleName);
        intent.putExtras(data);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_publish_new);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        String titleName= getIntent().getExtras().get("titleName").toString();
        getHeaderBar().getTitleView().setText(titleName);

        projectModel = new ChuangyeXiangmuItemModel();
        initTypeList();
        System.out.println("etProjectAbstract.getText()==" +projectSummaryInput.getText());
    }

    /**
     * Each entry of dictionary "12" becomes an AccountInfo of code and name, in the order of the
     * cache map's values().
     */
    private void initTypeList() {

        List<AccountInfo> items = new ArrayList<>();
        for (DictItemModel item : DictCache.getInstance().getDictMap("12").values()) {
            items.add(new AccountInfo(item.code, item.name));
        }
        typeSelector = new LabelFilterPanel(getContext2(), typeList, items, true, false);

    }

    /**
     * Three views share this handler: the logo area opens the photo picker with the lab picture
     * path that the camera branch reads back, the publish button validates and submits, and the
     * web-publish link starts a scan that returns as request 100.
     */
    @OnClick({R.id.tvWebPublish, R.id.btnProjectPublish, R.id.layout_project_logo})
    public void onActionClick(View sender) {
        switch (sender.getId()) {
            case R.id.layout_project_logo:
                PhotoPicker.showPhotoPickerDialog(this, FilePaths.getLabPicPath());
                break;
            case R.id.btnProjectPublish:
                submitProject();

                break;
            case R.id.tvWebPublish:
                CaptureActivity.startCapture(this, 100);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            buttonView.setTextColor(getResources().getColor(R.color.white));
        } else {
            buttonView.setTextColor(getResources().getColor(
                    R.color.project_type_checked_color));
        }
    }

    /**
     * Bound to the same view id as the logo case of onActionClick, and opens the same dialog with
     * the same path.
     */
    @OnClick(R.id.layout_project_logo)
    public void onLogoClick(View sender) {
        PhotoPicker.showPhotoPickerDialog(this, FilePaths.getLabPicPath());
    }

    /**
     * Request 100 is a scan; for other requests, result 10 is a camera photo and RESULT_OK a
     * gallery pick. Any other result does nothing, and super is never called here.
     */
    @SuppressWarnings("unused")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FileOutputStream fos = null;
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Only successful scans are forwarded; a cancelled scan is ignored.
                ViewUtils2.handleScanResult(this, data, "project");
            }
        } else {
            // If external storage is not mounted, the camera result is ignored without a message.
            if (resultCode == 10 ) {
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    new DateFormat();
                    // "HH" is a 24-hour clock, so a shot at 13:05:09 ends in _130509. Shots in the
                    // same second share a name, and the later one overwrites the earlier.
                    String date = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString();
                    String destImage = date + ".jpg";
                    // Reads the file at the path handed to the photo picker dialog.
                    String path = FilePaths.getLabPicPath();
                    //检查文件大小
                    long fileSize = AttachManager2.getFileSize(path);
                    // 5 * 1024 * 1024 = 5,242,880 bytes: exactly that size is accepted, one more
                    // byte shows the size message and stops.
                    if (5 * 1024 * 1024 < fileSize) {
                        showMessage("\u60a8\u4e0a\u4f20\u7684\u56fe\u7247\u592a\u5927\uff0c\u8bf7\u628a\u4e0a\u4f20\u7684\u56fe\u7247\u9650\u5236\u57285M\u4ee5\u5185\uff01");
                        return;
                    }
                    Bitmap bitmap = SafeBitmaps.decodeFile(path);
                    // Center-cropped and scaled to 100x100 from the original file; for a 300x400
                    // portrait, 50 source rows are cut at the top and at the bottom.
                    Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
                    RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(
                            thumbnail, true, 0.0F);

                    // mkdirs makes sure the attach folder exists; otherwise FileOutputStream
                    // throws and the catch returns before preview or upload.
                    File dest = new File(
                            AttachManager2.getAttachPath(path));
                    dest.mkdirs();
                    // From here path names the re-encoded copy, and that copy is what gets
                    // uploaded.
                    path = AttachManager2.getAttachPath(path) + destImage;
                    try {
                        fos = new FileOutputStream(path);
                        // Re-encoded at JPEG quality 100. If the stream cannot be opened, nothing
                        // is shown or uploaded.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        // Closes the stream after both success and failure; it is null only when
                        // opening failed.
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    // Shown only after the copy was written, though the preview is built from the
                    // original file.
                    logoView.setImageDrawable(drawable);
                    // 上传图片
                    AttachManager2.uploadAvatar(UserSession.getAccessToken(), path, new ProjectAvatarUploadCallback(PublishProjectActivityUI.this));
                }
            }
            // RESULT_OK is -1, so a camera result never enters this block. The gallery list extra
            // must hold at least one path; only the first is used.
            if (resultCode == RESULT_OK) {
                List<String> photos = null;
                photos = data.getExtras().getStringArrayList("MutipleGalleryActivity_Path_List");
                picturePath = photos.get(0).toString();


                //检查文件大小
                long fileSize = AttachManager2.getFileSize(picturePath);
                if (5 * 1024 * 1024 < fileSize) {
                    showMessage("\u60a8\u4e0a\u4f20\u7684\u56fe\u7247\u592a\u5927\uff0c\u8bf7\u628a\u4e0a\u4f20\u7684\u56fe\u7247\u9650\u5236\u57285M\u4ee5\u5185\uff01");
                    return;
                }

                Bitmap projectLogo = SafeBitmaps.decodeFile(picturePath);
                projectLogo = ThumbnailUtils.extractThumbnail(projectLogo, 100, 100);
                RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(projectLogo, true, 0.0F);
                logoView.setImageDrawable(drawable);

                // Unlike the camera path, the gallery image is not re-encoded: the original file
                // is uploaded as picked.
                AttachManager2.uploadAvatar(UserSession.getAccessToken(), picturePath, new ProjectGalleryUploadCallback(PublishProjectActivityUI.this));

            }
        }
    }


    /**
     * Copies every input into projectModel first, then validates; a failed check returns early,
     * and the next attempt overwrites those values.
     */
    private void submitProject() {

        projectModel.user_id=UserSession.getUser().ids;
        // An empty selected value from the type panel stops the submit at the first check below.
        projectModel.kind_id = typeSelector.getSelectedValue();
        projectModel.name = projectNameInput.getText().toString();
        projectModel.summary=projectSummaryInput.getText().toString();
        projectModel.service=productServiceInput.getText().toString();
        projectModel.member=teamMembersInput.getText().toString();
        projectModel.scfx=marketAnalysisInput.getText().toString();
        projectModel.lcb=milestoneInput.getText().toString();
        projectModel.rzxq=financingNeedsInput.getText().toString();
        // This class never assigns logoPath, so pic1 is null while it is unset, and no check below
        // requires a logo.
        projectModel.pic1 = logoPath;



        // Required in order: type, name, summary, product or service. Team members, market
        // analysis, milestones and financing needs are optional.
        if (StringUtils.isEmpty(projectModel.kind_id)) {
            showMessage("\u8bf7\u9009\u62e9\u9879\u76ee\u7c7b\u578b");
            return;
        }
        if (TextUtils.isEmpty(projectModel.name)) {
            showMessage("\u9879\u76ee\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(projectModel.summary)) {
            showMessage("\u9879\u76ee\u6458\u8981\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(projectModel.service)) {
            showMessage("\u9879\u76ee\u670d\u52a1\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // When the network check fails, nothing is sent and no message is shown.
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            ChuangyeXiangmuManager.insertChuangyeXiangmu(
                    UserSession.getAccessToken(), "13", projectModel,
                    new ProjectInsertCallback(PublishProjectActivityUI.this));
        }

    }
}
