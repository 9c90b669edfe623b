/*
 * Collects a recommended person's name, school, graduation date, education, evaluation tags, photo
 * and resume entries, then sends them as one TuijianRencaiItemModel through TuijianRencaiManager.
 * Resume entries come back from ReferrerItemActivityUI through onActivityResult with result code
 * 7010. Each one is stored in resumeItems under the current itemCount key and shown as an inflated
 * row in itemContainer, and the minus button removes the newest. The photo comes from PhotoPicker.
 * It is thumbnailed into referrerLogo and uploaded with AttachManager2. Publishing runs submit,
 * which fills the model, checks the required fields in a fixed order and posts only when the
 * network is available.
 */
package com.io.dcloud.activity;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.plugin.attach.AttachManager2;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.haichuangbang.TuijianRencaiItemModel;
import com.api.pluginv2.haichuangbang.TuijianRencaiManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.gallery.RoundedBitmapDrawable;
import com.io.dcloud.common.graphics.SafeBitmaps;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.LabelFilterPanel;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.customView.wheel.TimeYearMonthDialog;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.FilePaths;
import com.io.dcloud.manager.PhotoPicker;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.model.ContactInfo;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * @describe 推荐人才发布页面
 */
public class PublishReferrerActivityUI extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    // 姓名，学校
    @ViewInject(R.id.et_referrer_name)
    private EditText nameEdit;
    @ViewInject(R.id.et_referrer_school)
    private EditText schoolEdit;
    // 毕业时间，发布按钮
    @ViewInject(R.id.tv_date)
    TextView dateView;
    @ViewInject(R.id.btnReferrerPublish)
    TextView publishButton;
    // 图标
    @ViewInject(R.id.iv_referrer_logo)
    ImageView referrerLogo;
    // 学历、评价列表
    @ViewInject(R.id.education_background_list)
    private FlowLayout educationFlow;
    @ViewInject(R.id.pj_list)
    private FlowLayout evaluationFlow;
    @ViewInject(R.id.linearprea)
    private LinearLayout itemContainer;


    /**
     * Built in initTagPanels from dictionary "27". submit reads its choice with getSelectedValue,
     * and an empty result blocks publishing.
     */
    private LabelFilterPanel educationSelector;
    private LabelFilterPanel evaluationSelector;
    // 已添加的履历条数
    private int itemCount;
    /**
     * Only the gallery branch of onActivityResult writes this field. The camera branch declares a
     * local variable of the same name that hides it.
     */
    private String imagePath;
    // 时间选择器起始结束时间变量
    String startYear = "1990";
    /**
     * These four strings bound the graduation-date dialog, from 1990-01 to 2030-01. They are
     * passed to TimeYearMonthDialog each time it opens.
     */
    String startMonth = "01";
    String endYear = "2030";
    String endMonth = "01";


    /**
     * Keys always run 0..itemCount-1 with no gaps, because adds use itemCount and removals take
     * itemCount-1. submit depends on this, because it reads entries by index from 0 to size-1.
     */
    Map<Integer, ContactInfo> resumeItems = new HashMap<Integer, ContactInfo>();
    String iconUrl;
    // 被推荐人信息
    private TuijianRencaiItemModel recommendation;

    /**
     * onCreate reads the "titleName" extra and calls toString on it, so the activity expects to be
     * opened through this method or with that extra set.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, PublishReferrerActivityUI.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referrer_add);
        // Injection must follow setContentView so that the annotated fields and @OnClick handlers
        // bind to views in this layout.
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(getIntent().getExtras().get("titleName").toString());
        // One model serves the whole page. Each submit overwrites its fields, so values left by a
        // failed validation are replaced on the next try.
        recommendation = new TuijianRencaiItemModel();
        // The tag panels need the injected FlowLayouts, which is why this runs after
        // ViewUtils.inject.
        initTagPanels();
    }

    private void initTagPanels() {
        // 学历
        List<AccountInfo> educations = new ArrayList<AccountInfo>();
        // Each dictionary entry becomes an AccountInfo(code, name) in the order the map's values()
        // returns them.
        for (DictItemModel item : DictCache.getInstance().getDict("27").values()) {
            educations.add(new AccountInfo(item.code, item.name));
        }
        educationSelector = new LabelFilterPanel(getContext2(), educationFlow, educations, true, false);
        // 评价
        List<AccountInfo> evaluations = new ArrayList<AccountInfo>();
        for (DictItemModel item : DictCache.getInstance().getDict("28").values()) {
            evaluations.add(new AccountInfo(item.code, item.name));
        }
        // submit reads this panel as a set of codes, not as a single value.
        evaluationSelector = new LabelFilterPanel(getContext2(), evaluationFlow, evaluations);
    }


    @OnClick({R.id.layout_referrer_logo, R.id.tv_date, R.id.addbtn,R.id.subtractbtn,
            R.id.btnReferrerPublish, R.id.tvWebPublish})
    public void handleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                TimeYearMonthDialog dialog = new TimeYearMonthDialog(getContext2(),
                        startYear, startMonth, endYear, endMonth);
                dialog.setOnYearMonthSelectedListener(new ReferrerDateCallback(this));
                dialog.show();
                break;
            // 添加项目经历
            case R.id.addbtn:
                // 7010 is the request code. The reply is matched in onActivityResult on result
                // code 7010, which ReferrerItemActivityUI sets when it finishes.
                ReferrerItemActivityUI.start(PublishReferrerActivityUI.this, 7010);
                break;
            // 删除项目经历
            case R.id.subtractbtn:
                // With no entries the button does nothing. removeViewAt(itemCount) takes the child
                // at position itemCount, which is the newest row when exactly one child sits ahead
                // of the rows. For example, with rows at positions 1..3 (itemCount 3), position 3
                // is removed and key 2 is dropped.
                if (itemCount!= 0) {
                    itemContainer.removeViewAt(itemCount);
                    resumeItems.remove(itemCount - 1);
                    itemCount = itemCount - 1;
                }
                break;
            case R.id.btnReferrerPublish:
                submit();
                break;
            case R.id.tvWebPublish:
                // The scan result returns under request code 100, which onActivityResult checks
                // before everything else.
                CaptureActivity.startCapture(PublishReferrerActivityUI.this, 100);
                break;
            case R.id.layout_referrer_logo:
                // The camera branch of onActivityResult later reads the captured file from this
                // same path.
                PhotoPicker.showPhotoPickerDialog(PublishReferrerActivityUI.this, FilePaths.getLabPicPath());
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        // Checked buttons get white text, and unchecked ones get project_type_checked_color.
        if (checked) {
            view.setTextColor(getResources().getColor(R.color.white));
        } else {
            view.setTextColor(getResources().getColor(R.color.project_type_checked_color));
        }
    }



    /**
     * Tapping the image itself opens the same picker as the surrounding layout does in
     * handleClick.
     */
    @OnClick(R.id.iv_referrer_logo)
    public void onLogoClick(View view) {
        PhotoPicker.showPhotoPickerDialog(PublishReferrerActivityUI.this, FilePaths.getLabPicPath());
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is the scan. Every other request falls to default, where the
        // result code picks the branch: 10 for the camera, RESULT_OK (-1) for the gallery and 7010
        // for a resume entry, so the branches cannot overlap.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    ViewUtils2.handleScanResult(PublishReferrerActivityUI.this, data, "rectalents");
                }
                break;
            default:
                //拍照
                if (resultCode == 10) {
                    String imageName;
                    String imagePath;
                    Bitmap b;
                    // Without mounted external storage, the capture is dropped with no message.
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        return;
                    }
                    //保存图片用时间，可以保证不覆盖
                    DateFormat dateFormat = new DateFormat();
                    // The file name is a timestamp down to the second, in the form
                    // yyyyMMdd_HHmmss.jpg, so a new capture gets its own file.
                    imageName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    imagePath = FilePaths.getLabPicPath();//设置图片本地地址
                    // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. A larger file shows a
                    // message and is neither decoded nor uploaded.
                    if (AttachManager2.getFileSize(imagePath) > 5 * 1024 * 1024) {
                        this.showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
                        return;
                    }
                    // The full bitmap b is what gets saved again. Only the 100×100 thumbnail made
                    // from it is shown, as a RoundedBitmapDrawable.
                    b = SafeBitmaps.decodeFile(imagePath);//得到图片
                    Bitmap bitMap = ThumbnailUtils.extractThumbnail(b, 100, 100);
                    RoundedBitmapDrawable bitMapDrawable = new RoundedBitmapDrawable(bitMap, true, 0.0f);

                    //判断是否有文件夹，如果没有就创建
                    File directory = new File(AttachManager2.getAttachPath(imagePath));
                    // The JPEG goes into the directory that AttachManager2 derives from the
                    // capture path. The directory is created here if it is missing.
                    if (!directory.isDirectory()) {
                        directory.mkdirs();
                    }
                    FileOutputStream outputStream = null;
                    //建立输出字节流
                    try {
                        outputStream = new FileOutputStream(AttachManager2.getAttachPath(imagePath) + imageName);
                        // The image is written at quality 100. If the file cannot be opened, the
                        // method returns before the preview is set or anything is uploaded.
                        b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        // This runs on every exit from the try, including the early return, so an
                        // opened stream is always flushed and closed.
                        try {
                            if (outputStream != null) {
                                outputStream.flush();
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    referrerLogo.setImageDrawable(bitMapDrawable);

                    // The upload sends the newly written timestamped copy, not the file at the
                    // picker path.
                    AttachManager2.uploadAvatar(UserSession.getAccessToken(),
                            AttachManager2.getAttachPath(imagePath) + imageName,
                            new AvatarUploadCallback2(PublishReferrerActivityUI.this));
                }

                //相册
                if (resultCode == RESULT_OK) {
                    // Only the first path in the "MutipleGalleryActivity_Path_List" extra is used,
                    // and it is kept in the imagePath field.
                    imagePath = data.getExtras().getStringArrayList("MutipleGalleryActivity_Path_List").get(0).toString();//得到图片路径
                    if (AttachManager2.getFileSize(imagePath) > 5 * 1024 * 1024) {
                        this.showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
                        return;
                    }
                    Bitmap b = SafeBitmaps.decodeFile(imagePath);//得到图片
                    Bitmap bitMap = ThumbnailUtils.extractThumbnail(b, 100, 100);
                    RoundedBitmapDrawable bitMapDrawable = new RoundedBitmapDrawable(bitMap, true, 0.0f);
                    referrerLogo.setImageDrawable(bitMapDrawable);
                    // Unlike the camera branch, this uploads the original file as picked.
                    AttachManager2.uploadAvatar(UserSession.getAccessToken(), imagePath, new GalleryUploadCallback(PublishReferrerActivityUI.this));
                }
                //添加履历条目
                if (resultCode == 7010 ) {
                    Bundle bundle = data.getExtras();
                    String title = (String) bundle.get("title");
                    String resume = (String) bundle.get("resume");
                    String time = (String) bundle.get("time");

                    // The entry is stored under the current itemCount before the increment, so
                    // keys match row order from 0.
                    resumeItems.put(itemCount, new ContactInfo(title, resume, time));

                    // The row is inflated with no parent and then appended to the end of
                    // itemContainer.
                    View layout = getLayoutInflater().inflate(R.layout.activity_referrer_list_item_add, null);
                    TextView  titleView= (TextView) layout.findViewById(R.id.tv_referrer_list_time_title);
                    TextView resumeView = (TextView) layout.findViewById(R.id.tv_referrer_list_time_resume);
                    TextView timeView = (TextView) layout.findViewById(R.id.tv_referrer_list_time_time);

                    titleView.setText(title);
                    resumeView.setText(resume);
                    timeView.setText(time);

                    itemContainer.addView(layout);
                    itemCount++;
                }
                break;
        }
    }

    private void submit() {

        // Selected evaluation codes are joined with commas and the trailing comma is cut, so
        // {"1","3"} gives "1,3". The order follows the set's iteration order. If nothing is
        // selected, evaluate is cleared.
        Set<String> evaluationCodes = evaluationSelector.getSelectedCodes();
        if (evaluationCodes != null && !evaluationCodes.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (String code : evaluationCodes) {
                buffer.append(code + ",");
            }
            recommendation.evaluate = buffer.toString().substring(0, buffer.toString().length() - 1).toString();
        } else {
            recommendation.evaluate = null;
        }
        // The user id and name come from the session. The other fields are taken from the views,
        // so the graduation time is whatever text dateView shows.
        recommendation.user_id = UserSession.getUser().ids;
        recommendation.rec_name = UserSession.getUser().alias;
        recommendation.education = educationSelector.getSelectedValue();
        recommendation.name = nameEdit.getText().toString();
        recommendation.colleage = schoolEdit.getText().toString();
        recommendation.graduation_time = dateView.getText().toString();
        recommendation.icon = iconUrl;
        // The checks run in a fixed order. The first empty field shows its message and stops the
        // submit, and evaluate is checked last.
        if (StringUtils.isEmpty(recommendation.name)) {
            this.showMessage("请输入被推荐人姓名！");
        } else if (TextUtils.isEmpty(recommendation.education)) {
            this.showMessage("请选择被推荐人学历");
        } else if (TextUtils.isEmpty(recommendation.colleage)) {
            this.showMessage("请输入被推荐人学校");
        } else if (TextUtils.isEmpty(recommendation.graduation_time)) {
            this.showMessage("请选择被推荐人毕业时间");
        } else if (TextUtils.isEmpty(recommendation.evaluate)) {
            this.showMessage("请选择评价");
        } else {
            StringBuffer resume = new StringBuffer();
            // Each entry becomes a single-quoted object, with ContactInfo's name, phone and email
            // slots carrying title, resume and duration. One entry (A, B, T) gives
            // "[{'title':'A','resume':'B','duration':'T','orderid':'0'}]}", and no entries give
            // "[]}".
            for (int i = 0; i < resumeItems.size(); i++) {
                ContactInfo contactInfo = resumeItems.get(i);
                resume.append("{'title':'" + quoteEscape(contactInfo.getName()) + "','resume':'" + quoteEscape(contactInfo.getPhone()) + "','duration':'" + quoteEscape(contactInfo.getEmail()) + "','orderid':'" + i + "'},");
            }
            // The trailing comma is cut only when at least one entry was appended.
            recommendation.resume = "[" + (resume.length() > 0 ? resume.substring(0, resume.length() - 1) : "") + "]}";
            // Without a network nothing is sent, and this method shows no message.
            if (NetworkUtils.isNetworkAvailable(getContext2())) {
                TuijianRencaiManager.insertTuijianRencai(UserSession.getAccessToken(), UserSession.getUser().username, recommendation, new ReferrerInsertCallback(this));
            }
        }
    }

    /**
     * Backslashes are escaped first so the ones added for quotes are not doubled. For example,
     * it's becomes it\'s and a"b becomes a\"b. A null value is returned as null, and the
     * concatenation prints it as "null".
     */
    private static String quoteEscape(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"");
    }
}
