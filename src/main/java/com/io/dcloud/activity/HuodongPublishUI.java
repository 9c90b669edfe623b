/*
 * Collects a new event from a form, uploads an optional picture and submits the event. Clicks open
 * helper screens for the date, the area and a scan. onActivityResult stores their results in
 * fields: startTime, endTime and selectedDay from the time chooser, the picture from the gallery
 * or camera, and the area name shown after a selection. On submit, validateForm builds a fresh
 * HuodongItemModel and stops at the first empty or bad field, and only a fully valid model is sent
 * to HuodongManager.huodongPublish. The area id comes from the shared selection in ViewUtils2, not
 * from a field of this class.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.plugin.attach.AttachManager2;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.huodong.HuodongManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.gallery.GalleryUI;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class HuodongPublishUI extends BaseActivity {

    /**
     * Takes no extras, so the form always starts empty.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HuodongPublishUI.class));
    }

    @ViewInject(R.id.etTitle)
    EditText titleEdit;

    @ViewInject(R.id.etDate)
    private EditText dateEdit;

    @ViewInject(R.id.etPrice)
    EditText priceEdit;

    @ViewInject(R.id.etSpeaker)
    EditText speakerEdit;

    @ViewInject(R.id.etPlace)
    EditText placeEdit;

    @ViewInject(R.id.etContacter)
    EditText contacterEdit;

    @ViewInject(R.id.etPhone)
    EditText phoneEdit;

    @ViewInject(R.id.etNumber)
    EditText numberEdit;

    @ViewInject(R.id.etOthers)
    EditText othersEdit;

    @ViewInject(R.id.activity_pic)
    ImageView picView;

    @ViewInject(R.id.huodong_address)
    TextView addressView;

    /**
     * All three are set together from the time chooser result, and validateForm requires each of
     * them to be non-empty.
     */
    private String startTime, endTime, selectedDay;

    /**
     * Rebuilt by every validateForm call and then sent on submit.
     */
    HuodongItemModel huodongItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong_form);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON,
                HeaderMode.TEXT,
                HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("发布活动");
    }

    @OnClick({R.id.btnSubmit, R.id.etDate, R.id.huodong_address, R.id.tvWebPublish})
    private void onFormClick(View view){
        switch (view.getId()){
            case R.id.btnSubmit:
                // Because of the &&, nothing is validated or sent while offline. Validation shows
                // its own message for the first failing field.
                if (NetworkUtils.isNetworkAvailable(getContext2()) && validateForm())
                {
                    HuodongManager.huodongPublish(huodongItem, UserSession.getAccessToken(), new HuodongPublishCallback(this));
                }
                break;
            case R.id.etDate:
                // Request code 0 has no branch of its own in onActivityResult, so its result lands
                // in the time-chooser else branch.
                startActivityForResult(new Intent(this, TimeChooserUI.class), 0);
                break;
            case R.id.huodong_address:
                // The area choice is read back in onActivityResult under REQUEST_CODE_TEAM_TYPE,
                // through ViewUtils2's shared selection.
                PublicTeamTypeSelectUI.start(this, "地区");
                break;
            case R.id.tvWebPublish:
                // Request code 100 sends the scan result to ViewUtils2.handleScanResult with the
                // "activity" code.
                CaptureActivity.startCapture(this, 100);
                break;
        }
    }

    /**
     * Checks the fields top to bottom, filling the model as it goes. On the first empty field it
     * shows that field's hint and returns false; each check runs only after all earlier ones have
     * passed. Returns true only once every field is set.
     */
    private boolean validateForm() {
        huodongItem = new HuodongItemModel();
        // Copied as-is before any check, so it is null until something assigns uploadedPicUrl.
        huodongItem.pic1 = uploadedPicUrl;
        if (TextUtils.isEmpty(titleEdit.getText().toString().trim())){
            showMessage(titleEdit.getHint());
        }else {
            // Comes from the shared area selection, so an area must have been picked on the
            // selection screen first.
            huodongItem.area_id = ViewUtils2.getSelectedAreaId();
            if (TextUtils.isEmpty(huodongItem.area_id)) {
                showMessage("请选择地区");
            }else {
                huodongItem.title = titleEdit.getText().toString().trim();
                if (TextUtils.isEmpty(priceEdit.getText().toString().trim())) {
                    showMessage(priceEdit.getHint());
                } else {
                    try {
                        // Example: "12.5" parses to 12.5, while "abc" shows the price hint and
                        // returns false.
                        huodongItem.price = Float.parseFloat(priceEdit.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        showMessage(priceEdit.getHint());
                        return false;
                    }
                    if (TextUtils.isEmpty(speakerEdit.getText().toString().trim())) {
                        showMessage(speakerEdit.getHint());
                    } else {
                        huodongItem.zjr = speakerEdit.getText().toString().trim();
                        // These three come only from the time chooser result, so typing into the
                        // date field is not enough; the picker must have returned.
                        if (TextUtils.isEmpty(selectedDay) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
                        {
                            showMessage(dateEdit.getHint());
                        } else {
                            huodongItem.start_time = startTime;
                            huodongItem.end_time = endTime;
                            if (TextUtils.isEmpty(placeEdit.getText().toString().trim())) {
                                showMessage(placeEdit.getHint());
                            } else {
                                huodongItem.address = placeEdit.getText().toString().trim();
                                if (TextUtils.isEmpty(contacterEdit.getText().toString().trim())) {
                                    showMessage(contacterEdit.getHint());
                                } else {
                                    huodongItem.lxr = contacterEdit.getText().toString().trim();
                                    String phone = phoneEdit.getText().toString().trim();
                                    // Eleven digits: a prefix of 13x, 15x, 18x, 145, 147, 170,
                                    // 176, 177 or 178, followed by eight more digits. Example:
                                    // "13812345678" passes and "12812345678" fails.
                                    final String phoneRegex = "^((1[358][0-9])|(14[57])|(17[0678]))\\d{8}$";
                                    if (TextUtils.isEmpty(phone)) {
                                        showMessage(phoneEdit.getHint());
                                    } else if (!matchesPattern(phone, phoneRegex)){
                                        showMessage(R.string.register_input_phone_illegal_hint);
                                    } else {
                                        huodongItem.tel = phoneEdit.getText().toString().trim();
                                        if (TextUtils.isEmpty(numberEdit.getText().toString().trim())) {
                                            showMessage(numberEdit.getHint());
                                        } else {
                                            // Example: "30" gives 30 places.
                                            huodongItem.places = Integer.parseInt(numberEdit.getText().toString().trim());
                                            if (TextUtils.isEmpty(othersEdit.getText().toString().trim())) {
                                                showMessage(othersEdit.getHint());
                                            } else {
                                                huodongItem.content = othersEdit.getText().toString().trim();
                                                huodongItem.user_id = UserSession.getUser().ids;
                                                // Fixed kind code "01" for events published from
                                                // this form.
                                                huodongItem.kind = "01";
                                                // Registration opens at the moment of submitting and
                                                // closes at midnight at the start of the event day:
                                                // for selectedDay D, end_time_bm is "D 00:00:00".
                                                huodongItem.start_time_bm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                                                huodongItem.end_time_bm = selectedDay + " 00:00:00";
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean matchesPattern(String str, String pattern) {   //正则表达式验证
        // The pattern is compiled on every call. With the ^ and $ anchors, find() succeeds only
        // when the whole string matches.
        return Pattern.compile(pattern).matcher(str).find();
    }

    @OnClick(R.id.activity_pic)
    public void onPickPicClick(View view) {
        // Passes the lab picture path, which is the same path the resultCode 10 branch reads.
        PhotoPicker.showPhotoPickerDialog(this, FilePaths.getLabPicPath());
    }

    /**
     * Local path of the last picture picked from the gallery.
     */
    private String picPath;
    String uploadedPicUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on the result code, not the request code. RESULT_OK covers the gallery, scan
        // and time results, and 10 is handled as a camera return.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == GalleryUI.REQUEST_PICK) {
                    // Only the first path in the returned list is used.
                    picPath = data.getExtras().getStringArrayList("MutipleGalleryActivity_Path_List").get(0).toString();
                    // 5242880 bytes is 5 × 1024 × 1024, the 5 MB limit in the message. Larger
                    // files return before any preview or upload.
                    if (AttachManager2.getFileSize(picPath) > 5242880L) {
                        showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
                        return;
                    }
                    Bitmap bitmap = SafeBitmaps.decodeFile(picPath);
                    // The preview is a 100 × 100 thumbnail, while the upload sends the full file
                    // at picPath.
                    Bitmap resultPic = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
                    RoundedBitmapDrawable d = new RoundedBitmapDrawable(resultPic, false, 0);
                    picView.setImageDrawable(d);
                    AttachManager2.uploadAvatar(UserSession.getAccessToken(), picPath, new GalleryUploadCallback(HuodongPublishUI.this));

                } else if (requestCode == 100) {
                    ViewUtils2.handleScanResult(this, data, "activity");
                } else {
                    // Any other RESULT_OK request is read as a time-chooser result. Example:
                    // selectedDay X with hourBegin Y gives startTime "X Y", and timeStr is only
                    // displayed.
                    String formattedTime = data.getStringExtra("timeStr");
                    selectedDay = data.getStringExtra("selectedDay");
                    String timeBegin = data.getStringExtra("hourBegin");
                    String timeEnd = data.getStringExtra("hourEnd");
                    startTime = selectedDay + " " + timeBegin;
                    endTime = selectedDay + " " + timeEnd;
                    dateEdit.setText(formattedTime);
                }
                break;
            case 10:
                // Without mounted external storage the camera result is dropped, and the area
                // update below is skipped as well.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    Bitmap bitmap = null;
                    DateFormat df = new DateFormat();
                    // The file name is the current time in yyyyMMdd_HHmmss form with ".jpg"
                    // appended.
                    CharSequence name = df.format("yyyyMMdd_HHmmss",
                            Calendar.getInstance(Locale.CHINA))
                            + ".jpg";

                    // The size limit is checked on the shared lab picture path before anything is
                    // decoded.
                    String photoPath = FilePaths.getLabPicPath();
                    if (AttachManager2.getFileSize(photoPath) > 5242880L) {
                        showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
                        return;
                    }
                    bitmap = SafeBitmaps.decodeFile(photoPath);
                    Bitmap resultPic = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
                    RoundedBitmapDrawable d = new RoundedBitmapDrawable(resultPic, false, 0);
                    // The attach directory for that path is created before writing. The full-size
                    // bitmap is saved there as a JPEG at quality 100, under the timestamp name.
                    new File(AttachManager2.getAttachPath(photoPath)).mkdirs();
                    String picName = AttachManager2.getAttachPath(photoPath) + name;
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(picName);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);// 把数据写入文件
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // If the file cannot be opened, nothing is previewed or uploaded; the
                        // finally block still runs first.
                        return;
                    } finally {
                        try {
                            if (out != null) {
                                out.flush();
                                out.close();// 记得关闭流
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    picView.setImageDrawable(d);
                    // The upload sends the re-encoded copy, not the original camera file.
                    AttachManager2.uploadAvatar(UserSession.getAccessToken(), picName, new CameraUploadCallback(this));
                } else {
                    return;
                }
                break;
            default:
                break;
        }

        // Checked by request code after the switch, so the area label updates whatever the result
        // code was. Only the early returns above skip it.
        if (requestCode == PublicTeamTypeSelectUI.REQUEST_CODE_TEAM_TYPE) {
            if (!StringUtils.isEmpty(ViewUtils2.getSelectedAreaName())){
                addressView.setText(ViewUtils2.getSelectedAreaName());
            }else {
                // With no area selected, the label falls back to the prompt.
                addressView.setText("请选择地区");
            }
        }
    }

}
