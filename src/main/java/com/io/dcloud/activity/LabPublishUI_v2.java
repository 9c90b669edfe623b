/*
 * Publishes a shared laboratory listing. The form combines text fields with selection flows that
 * come back through onActivityResult. A photo, either a camera file or a gallery pick, is
 * size-checked, shown as a preview and uploaded. The application field and the function come from
 * dictionary pickers and are kept as codes, and the area name comes from ViewUtils2. submitLab
 * copies everything into labItem, checks the fields in a fixed order, and calls
 * ShiyanKaifangManager.insertShiyanKaifang only when every check passes and the network is up.
 * Request code 100 is reserved for the scan started from the web-publish button.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.plugin.attach.AttachManager2;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.gallery.RoundedBitmapDrawable;
import com.io.dcloud.common.graphics.SafeBitmaps;
import com.io.dcloud.common.log.DLog;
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

// 共享实验室发布
public class LabPublishUI_v2 extends BaseActivity {

    /**
     * One model serves the whole screen; submitLab overwrites its fields on each attempt.
     */
    private ShiyanKaifangItemModel labItem;

    @ViewInject(R.id.tv_industry)
    private EditText industryEdit;
    @ViewInject(R.id.lab_cost)
    private EditText costEdit;
    @ViewInject(R.id.lab_contact_tel)
    private EditText telEdit;
    @ViewInject(R.id.lab_contact_tel_fill_tip)
    private EditText telTipEdit;
    @ViewInject(R.id.lab_linkman)
    private EditText linkmanEdit;
    @ViewInject(R.id.lab_contact_name_fill_tip)
    private EditText linkmanTipEdit;
    @ViewInject(R.id.lab_describe)
    private EditText describeEdit;
    @ViewInject(R.id.ed_address)
    private EditText addressEdit;

    @ViewInject(R.id.lab_experiment_name)
    TextView experimentNameText;
    @ViewInject(R.id.lab_name_fill_tip)
    View nameTipView;
    @ViewInject(R.id.lab_pic)
    ImageView picView;
    @ViewInject(R.id.lab_address)
    TextView addressText;
    @ViewInject(R.id.lab_address_fill_tip)
    View addressTipView;
    @ViewInject(R.id.layout_lab_pic)
    RelativeLayout picLayout;
    @ViewInject(R.id.lab_industry)
    private TextView industryText;
    @ViewInject(R.id.lab_function)
    private TextView functionText;

    /**
     * picPath holds the gallery pick. picUrl is the value submitLab puts into pic1 when the
     * listing is submitted.
     */
    private String picPath;
    String picUrl;

    /**
     * These codes are set from the picker results in onActivityResult and read by submitLab as
     * yyly_id and gn.
     */
    private String industryCode;
    private String functionCode;

    public static void start(Activity cxt) {
        Intent i = new Intent(cxt, LabPublishUI_v2.class);
        cxt.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_publish_v2);
        ViewUtils.inject(this);
        labItem = new ShiyanKaifangItemModel();

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(R.string.service_chain_laboratory_publish);
    }

    @OnClick({R.id.lab_publish, R.id.tvWebPublish, R.id.title_menu})
    public void onActionClick(View v) {
        switch (v.getId()) {
            case R.id.lab_publish:
                // Integer.parseInt throws NumberFormatException for a cost beyond the int range.
                try {
                    submitLab();
                } catch (NumberFormatException e) {
                    this.showMessage("");
                }
                break;
            case R.id.tvWebPublish:
                // The scan result comes back in onActivityResult under request code 100.
                CaptureActivity.startCapture(LabPublishUI_v2.this, 100);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.lab_pic})
    public void onPhotoClick(View v) {
        // The picker is given the lab picture path; the resultCode 10 branch of onActivityResult
        // reads the image back from that same path.
        PhotoPicker.showPhotoPickerDialog(this, FilePaths.getLabPicPath() );
    }

    @OnClick({R.id.lab_industry})
    public void onApplicationFieldClick(View v) {
        PublicApplicationFieldsSelectUI.start(this);
    }

    @OnClick({R.id.lab_function})
    public void onFunctionClick(View v) {
        PublicFunctionSelectUI.start(this);
    }

    @OnClick({R.id.layout_team_type})
    public void onTeamTypeClick(View v) {
        PublicTeamTypeSelectUI.start(this, "");
    }

    @SuppressWarnings("resource")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 扫码结果
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                ViewUtils2.handleScanResult(this, data, "");
            }
        } else {
            if (resultCode == 10) {
                // If external storage is not mounted, the picture is not processed at all.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }

                DateFormat df = new DateFormat();
                String name = df.format("", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                String picFilePath = FilePaths.getLabPicPath();
                long fileLength = AttachManager2.getFileSize(picFilePath);
                // 5242880 bytes is 5 × 1024 × 1024, which is 5 MB. A 6,000,000-byte photo stops
                // here with the size message.
                if (fileLength > 5242880L) { // 如果文件超过5MB，则提示错误
                    showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
                    return;
                }

                Bitmap bitmap = SafeBitmaps.decodeFile(picFilePath);
                // The 100×100 thumbnail is used only for the rounded preview; the full bitmap is
                // the one written to disk and uploaded.
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
                RoundedBitmapDrawable preview = new RoundedBitmapDrawable(thumbnail, false, 0);
                FileOutputStream out = null;
                // mkdirs creates the attachment folder before the file is opened. The JPEG is
                // written there at quality 100, under a DateFormat-based name ending in .jpg.
                File file = new File(AttachManager2.getAttachPath(picFilePath));
                file.mkdirs();
                String fileName = AttachManager2.getAttachPath(picFilePath) + name;

                try {
                    out = new FileOutputStream(fileName);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // The stream is flushed and closed whether or not writing succeeded; a stream
                    // that never opened is still null and is skipped.
                    try {
                        if (out != null) {
                            out.flush();
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                picView.setImageDrawable(preview);
                // The upload sends the re-encoded copy written above, not the file at the picker
                // path.
                AttachManager2.uploadAvatar(UserSession.getAccessToken(), fileName, new AvatarUploadCallback(this));
            } else if (resultCode == Activity.RESULT_OK) { // 多选
                // Only the first path in the returned list is used.
                List<String> returnList = data.getExtras().getStringArrayList("MutipleGalleryActivity_Path_List");

                picPath = returnList.get(0).toString();

                long fileLength = AttachManager2.getFileSize(picPath);
                if (fileLength > 5242880L) { // 如果文件超过5MB，则提示错误
                    showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
                    return;
                }

                Bitmap bitmap = SafeBitmaps.decodeFile(picPath);
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
                RoundedBitmapDrawable preview = new RoundedBitmapDrawable(thumbnail, false, 0);

                picView.setImageDrawable(preview);
                // This branch uploads the gallery file itself and uses a different callback from
                // the camera branch.
                AttachManager2.uploadAvatar(UserSession.getAccessToken(), picPath, new PicUploadCallback(this));
            } else if (resultCode == PublicFunctionSelectUI.REQUEST_CODE){//功能
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The picker result carries a DictItemModel; its name is shown on screen and
                    // its code is kept for submitLab.
                    DictItemModel dictItemModel = (DictItemModel) bundle.get(""); //功能
                    functionText.setText(dictItemModel.name);
                    functionCode = dictItemModel.code;
                } else {
                    functionText.setText("");
                }
            }else if (resultCode == PublicApplicationFieldsSelectUI.REQUEST_CODE){//应用领域
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    DictItemModel application = (DictItemModel) bundle.get("application"); //应用领域
                    industryText.setText(application.name);
                    industryCode = application.code;
                } else {
                    industryText.setText("请选择应用领域");
                }
            }

            // This runs after every non-scan result, so the address label always matches
            // ViewUtils2's current area selection.
            if (!StringUtils.isEmpty(ViewUtils2.getSelectedAreaName())) {
                addressText.setText(ViewUtils2.getSelectedAreaName());
            } else {
                addressText.setText("");
            }

            // super is called only for non-scan results.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * All fields are copied into labItem before any check. The checks run in this order: name,
     * area id, address, application-field code, function code, cost, phone, contact; only the
     * first failure is reported. An empty cost or one ≤ 0 is rejected. Text such as "abc" or
     * "3000000000" makes parseInt throw NumberFormatException, which reaches onActionClick. A
     * valid cost is parsed a second time to fill price.
     */
    private void submitLab() {
        labItem.name = experimentNameText.getText().toString();
        labItem.pic1 = picUrl;
        labItem.area_id = ViewUtils2.getSelectedAreaId();
        labItem.yyly_id = industryCode;
        labItem.tel = telEdit.getText().toString();
        labItem.lxr = linkmanEdit.getText().toString();
        labItem.content = describeEdit.getText().toString();
        labItem.user_id = UserSession.getUser().ids;
        labItem.address = addressEdit.getText().toString();
        labItem.gn = functionCode;

        if (TextUtils.isEmpty(labItem.name)) {
            this.showMessage("");
        }
        else if (TextUtils.isEmpty(labItem.area_id)) {
            this.showMessage("");
        }
        else if(TextUtils.isEmpty(labItem.address)){
            this.showMessage("请输入实验室地址");
        }else if(StringUtils.isEmpty(labItem.yyly_id)){
            this.showMessage("请选择应用领域");
        } else if(StringUtils.isEmpty(labItem.gn)){
            this.showMessage("");
        }
        else if(StringUtils.isEmpty(costEdit.getText().toString())||Integer.parseInt(costEdit.getText().toString())<=0){
            this.showMessage("");
        }else {
            labItem.price = Integer.parseInt(costEdit.getText().toString());
            if (TextUtils.isEmpty(labItem.tel)) {
                this.showMessage("请输入联系方式");
            }
            else if (TextUtils.isEmpty(labItem.lxr)) {
                this.showMessage("请输入联系人");
            }
            else if (NetworkUtils.checkNetworkForSubmit( getContext2())) {
                DLog.debug("", "" + picPath);
                ShiyanKaifangManager.insertShiyanKaifang(UserSession.getAccessToken(), "07", labItem, new LabSubmitCallback(this));
            }
        }

    }

}
