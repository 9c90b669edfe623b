/*
 * Collects and submits verification details for the logged-in user. Identity verification uses
 * either an expert form or a company form, chosen by user type, and investor verification has its
 * own form. The launch extra and the session user's status strings decide which form or status
 * hint is visible. showOnly keeps just one of these on screen, and the submit button picks its
 * action from whichever form is visible. Pictures go through PhotoPicker, are previewed in the
 * last tapped ImageView and are uploaded. Loaded investor data, upload results and submit results
 * arrive in callback objects that are given this activity.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.plugin.attach.AttachManager2;
import com.api.pluginv2.auth.AuthComItemModel;
import com.api.pluginv2.auth.AuthInvestorItemModel;
import com.api.pluginv2.auth.AuthManager;
import com.api.pluginv2.auth.AuthProItemModel;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DictItemAdapter;
import com.io.dcloud.common.gallery.RoundedImageDrawable;
import com.io.dcloud.common.graphics.SafeBitmaps;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.DictTabPanel;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.FilePaths;
import com.io.dcloud.manager.PhotoPicker;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Also serves as the item-click listener of the stage popup's list, so onItemClick only handles
 * that list.
 */
public class AuthUI extends BaseActivity implements AdapterView.OnItemClickListener {
    @ViewInject(R.id.svTzr)
    private View investorView;
    @ViewInject(R.id.svQyjg)
    private View enterpriseView;
    @ViewInject(R.id.svZj)
    private View expertView;

    @ViewInject(R.id.tabLayout)
    private LinearLayout tabLayout;
    @ViewInject(R.id.tvTabSf)
    private TextView identityTab;
    @ViewInject(R.id.tvTabTzr)
    private TextView investorTab;

    /**
     * True while the identity tab is selected. Only onTabClick and switchTab change it, and it
     * matters only when the tab row is shown (launch type 3).
     */
    private boolean identityMode;
    /**
     * Launch type read from the "from" extra in showFormForFromType, defaulting to 3 when the
     * extra is absent.
     */
    private int fromType;

    @ViewInject(value = R.id.tvHints)
    TextView hintText;

    @ViewInject(R.id.edDept)
    private EditText deptEdit;
    @ViewInject(R.id.edZw)
    private EditText positionEdit;
    @ViewInject(R.id.edAddress)
    private EditText addressEdit;
    @ViewInject(R.id.edTel)
    private EditText telEdit;
    @ViewInject(R.id.edEmail)
    private EditText emailEdit;
    @ViewInject(R.id.edXscg)
    private EditText achievementEdit;

    /**
     * Created lazily in refreshIdentityState, and only for user type "01" without a completed
     * identity check. submitPerson reads it, so the expert form is the only path that uses it.
     */
    private DictTabPanel domainSelector;

    @ViewInject(R.id.edCompanyName)
    private EditText companyNameEdit;

    @ViewInject(R.id.edJghm)
    private EditText orgCodeEdit;
    @ViewInject(R.id.edZzhm)
    private EditText licenseEdit;
    @ViewInject(R.id.edUrl)
    private EditText urlEdit;
    @ViewInject(R.id.edService)
    private EditText serviceEdit;
    @ViewInject(R.id.edAddressQyjg)
    private EditText companyAddressEdit;
    @ViewInject(R.id.edTelQyjg)
    private EditText companyTelEdit;
    @ViewInject(R.id.edEmailQyjg)
    private EditText companyEmailEdit;
    @ViewInject(R.id.edSummary)
    private EditText summaryEdit;

    @ViewInject(R.id.etTzed1)
    private EditText fundBeginEdit;
    @ViewInject(R.id.etTzed2)
    private EditText fundEndEdit;
    @ViewInject(R.id.etTzrPhone)
    private TextView phoneText;

    @ViewInject(R.id.tvTzjd)
    private TextView stageText;
    @ViewInject(R.id.tzjdLayout)
    private View stageLayout;

    /**
     * These models live as long as the activity, so values written into them before submission
     * persist across attempts. An empty investorModel.phone is also used as the sign that investor
     * data has not yet been loaded.
     */
    AuthProItemModel proModel = new AuthProItemModel();
    AuthComItemModel comModel = new AuthComItemModel();
    AuthInvestorItemModel investorModel = new AuthInvestorItemModel();

    @ViewInject(value = R.id.resume_pic)
    ImageView resumeImage;
    @ViewInject(value = R.id.zztp_pic)
    ImageView licensePicImage;
    @ViewInject(value = R.id.jgtp_pic)
    ImageView orgPicImage;

    @ViewInject(value = R.id.ivTzrIDcard1)
    ImageView idCardImage1;
    @ViewInject(value = R.id.ivTzrIDcard2)
    ImageView idCardImage2;
    @ViewInject(value = R.id.ivTzrZczm1)
    ImageView certImage1;
    @ViewInject(value = R.id.ivTzrZczm2)
    ImageView certImage2;

    @ViewInject(R.id.tvBtn)
    TextView submitButton;

    /**
     * fromType is passed through as the "from" extra. 1 opens identity verification, 2 opens
     * investor verification, and 3 shows both behind tabs.
     */
    public static void start(Context ctx, int fromType){
        Intent intent = new Intent(ctx,AuthUI.class);
        intent.putExtra("from",fromType);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        setSoftInputHideEnabled(true);
        ViewUtils.inject(this);

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);

        showFormForFromType();
    }

    private void showFormForFromType() {
        // Values other than 1, 2 and 3 match no branch, leaving every view and the title as the
        // layout defines them.
        fromType = getIntent().getIntExtra("from", 3);

        if (fromType == 1) {
            refreshIdentityState();
        } else if (fromType == 2) {
            refreshInvestorState();
        } else if (fromType == 3) {
            // For type 3, user type "04" skips the tab row entirely and sees only the investor
            // state. Every other type gets both tabs, starting on identity.
            if (!UserSession.getUser().usertype_id.equals("04")) {
                tabLayout.setVisibility(View.VISIBLE);
                identityMode = true;
                switchTab(identityMode);
            } else {
                refreshInvestorState();
            }
        }
    }

    private void refreshInvestorState() {
        // The title depends on tab visibility, so this must run after showFormForFromType has made
        // the tab row visible. Otherwise the single-purpose title would appear inside the tabbed
        // screen.
        String titleText = tabLayout.getVisibility() == View.VISIBLE ? "资料认证" : "投资人认证";
        getHeaderBar().getTitleView().setText(titleText);

        // An empty status or "0" means no application yet, which shows the editable form. "1"
        // shows the same form read-only, filled from the server. "2" shows only the hint, with no
        // button. Any other value changes nothing on screen.
        if (!TextUtils.isEmpty(UserSession.getUser().isinvestor) && !UserSession.getUser().isinvestor.equals("0")) {
            if (UserSession.getUser().isinvestor.equals("1")) {
                showOnly(investorView);

                // Fetches only once per activity: after fillInvestorInfo runs, phone is normally
                // non-empty, so switching tabs back does not reload.
                if (TextUtils.isEmpty(investorModel.phone)) {
                    loadInvestorInfo();
                }

                submitButton.setText("已审核通过");
                submitButton.setClickable(false);
                submitButton.setVisibility(View.VISIBLE);
            } else if (UserSession.getUser().isinvestor.equals("2")) {
                submitButton.setVisibility(View.GONE);

                hintText.setText("您的投资人信息正在审核中\n如有其他疑问,请咨询客服020-12345678");
                showOnly(hintText);
            }
        } else {
            showOnly(investorView);

            submitButton.setText("提交申请");
            submitButton.setClickable(true);
            submitButton.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(UserSession.getUser().phone)) {
                phoneText.setText(UserSession.getUser().phone);
            }
        }
    }

    private void loadInvestorInfo() {
        // Without a network nothing is requested and no message is shown, so the approved form
        // stays empty.
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("加载中");
            AuthManager.getInvestorAuthByUserId(UserSession.getUser().ids, UserSession.getAccessToken(), new InvestorInfoCallback(this));
        }
    }

    /**
     * Puts a fetched investor record into the form in read-only mode; it is package-private so the
     * load callback can call it. Picture taps are disabled so onPicClick cannot replace an
     * approved image, and the text fields lose focus. Server picture paths are relative and get
     * the host prepended. The stage code is resolved through dictionary "34"; an unknown code
     * leaves the stage text unchanged. Fund amounts appear only when positive, so a stored 0
     * leaves the field blank.
     */
    void fillInvestorInfo(AuthInvestorItemModel result) {
        idCardImage1.setClickable(false);
        idCardImage2.setClickable(false);
        certImage1.setClickable(false);
        certImage2.setClickable(false);

        fundBeginEdit.setFocusable(false);
        fundEndEdit.setFocusable(false);
        phoneText.setFocusable(false);

        if (!TextUtils.isEmpty(result.pic1)) {
            ImageLoader.getInstance().displayImage("http://www.app-host.example" + result.pic1, idCardImage1);
        }
        if (!TextUtils.isEmpty(result.pic2)) {
            ImageLoader.getInstance().displayImage("http://www.app-host.example" + result.pic2, idCardImage2);
        }
        if (!TextUtils.isEmpty(result.pic3)) {
            ImageLoader.getInstance().displayImage("http://www.app-host.example" + result.pic3, certImage1);
        }
        if (!TextUtils.isEmpty(result.pic4)) {
            ImageLoader.getInstance().displayImage("http://www.app-host.example" + result.pic4, certImage2);
        }

        if (!TextUtils.isEmpty(result.phone)) {
            phoneText.setText(result.phone);
        }

        if (!TextUtils.isEmpty(result.stage)) {
            DictItemModel stage = DictCache.getInstance().getDictMap("34").get(result.stage);
            if(stage!=null && !TextUtils.isEmpty(stage.name)) {
                stageText.setText(stage.name);
            }
        }

        if (result.fund_begin > 0) {
            fundBeginEdit.setText(String.valueOf(result.fund_begin));
        }

        if (result.fund_end > 0) {
            fundEndEdit.setText(String.valueOf(result.fund_end));
        }
    }

    private void refreshIdentityState() {
        String titleText = tabLayout.getVisibility() == View.VISIBLE ? "资料认证" : "身份认证";
        getHeaderBar().getTitleView().setText(titleText);

        // Same status scheme as the investor check, but applied to isauth. Status "1" shows the
        // hint together with a non-clickable approved button instead of a read-only form.
        if (!TextUtils.isEmpty(UserSession.getUser().isauth) && !UserSession.getUser().isauth.equals("0")) {
            if (UserSession.getUser().isauth.equals("1")) {
                hintText.setText("您的身份信息已经通过审核,\n如有其他疑问,请咨询客服020-12345678");
                showOnly(hintText);

                submitButton.setText("已审核通过");
                submitButton.setClickable(false);
                submitButton.setVisibility(View.VISIBLE);
            } else if (UserSession.getUser().isauth.equals("2")) {
                submitButton.setVisibility(View.GONE);

                hintText.setText("您的身份信息正在审核中\n如有其他疑问,请咨询客服020-12345678");
                showOnly(hintText);
            }
        } else {
            submitButton.setText("提交申请");
            submitButton.setClickable(true);
            submitButton.setVisibility(View.VISIBLE);

            // User type "01" fills in the expert form; every other type fills in the company form.
            if (UserSession.getUser().usertype_id.equals("01")) {
                showOnly(expertView);

                // Built once and reused on later tab switches, so earlier selections survive
                // switching back and forth.
                if (domainSelector == null) {
                    domainSelector = new DictTabPanel(getContext2(), this);
                    domainSelector.setMultiSelect(true);
                }
            } else {
                showOnly(enterpriseView);
            }
        }
    }

    /**
     * Validates the expert form in field order and stops at the first empty required field,
     * showing its message. The achievements field is optional. The resume picture path must
     * already be in proModel, filled after an upload, before anything is copied from the form.
     */
    private void submitPerson() {
        if (TextUtils.isEmpty(deptEdit.getText().toString())) {
            showMessage("请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(positionEdit.getText().toString())) {
            showMessage("请输入现在职位");
            return;
        }
        if (TextUtils.isEmpty(addressEdit.getText().toString())) {
            showMessage("请输入通信地址");
            return;
        }
        if (TextUtils.isEmpty(telEdit.getText().toString())) {
            showMessage("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(emailEdit.getText().toString())) {
            showMessage("请输入联系邮箱");
            return;
        }

        // A selector was created when this form was shown, because refreshIdentityState builds it
        // whenever it shows the expert view.
        Set<String> selected = domainSelector.getSelectedIds();
        if (selected.isEmpty()) {
            showMessage("请选择专业领域");
            return;
        }

        if (TextUtils.isEmpty(proModel.resume)) {
            showMessage("请上传简历图片");
            return;
        }

        proModel.dept = deptEdit.getText().toString();
        proModel.zw = positionEdit.getText().toString();
        proModel.address = addressEdit.getText().toString();
        proModel.tel = telEdit.getText().toString();
        proModel.mail = emailEdit.getText().toString();
        proModel.xscg = achievementEdit.getText().toString();
        proModel.user_id = UserSession.getUser().ids;

        // Joins the selected ids with commas and trims the trailing one. For {"3","7"} the buffer
        // becomes "3,7," and the substring up to the last comma gives "3,7". The empty check above
        // guarantees at least one comma exists; the order follows the set's iteration.
        StringBuffer buffer = new StringBuffer();
        Iterator<String> it = selected.iterator();
        while (it.hasNext()) {
            buffer.append(it.next()+",");
        }
        proModel.zjly_id = buffer.substring(0,buffer.lastIndexOf(","));
        proModel.zjly_name = domainSelector.getSelectedNames();

        submitAuth(proModel);
    }

    /**
     * Validates the company form the same way; the website and summary are optional. Both uploaded
     * picture paths must already be in comModel before values are copied in.
     */
    private void submitCompany() {
        if (TextUtils.isEmpty(companyNameEdit.getText().toString())) {
            showMessage("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(orgCodeEdit.getText().toString())) {
            showMessage("请输入组织机构代码");
            return;
        }
        if (TextUtils.isEmpty(licenseEdit.getText().toString())) {
            showMessage("请输入营业执照号码");
            return;
        }
        if (TextUtils.isEmpty(serviceEdit.getText().toString())) {
            showMessage("请输入主要服务及产品");
            return;
        }
        if (TextUtils.isEmpty(companyAddressEdit.getText().toString())) {
            showMessage("请输入通信地址");
            return;
        }
        if (TextUtils.isEmpty(companyTelEdit.getText().toString())) {
            showMessage("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(companyEmailEdit.getText().toString())) {
            showMessage("请输入联系邮箱");
            return;
        }

        if (TextUtils.isEmpty(comModel.jgtp)) {
            showMessage("请上传组织机构图片");
            return;
        }

        if (TextUtils.isEmpty(comModel.zztp)) {
            showMessage("请上传营业执照图片");
            return;
        }

        comModel.company_name = companyNameEdit.getText().toString();
        comModel.www = urlEdit.getText().toString();
        comModel.summary = summaryEdit.getText().toString();
        comModel.jghm = orgCodeEdit.getText().toString();
        comModel.zzhm = licenseEdit.getText().toString();
        comModel.service = serviceEdit.getText().toString();
        comModel.address = companyAddressEdit.getText().toString();
        comModel.tel = companyTelEdit.getText().toString();
        comModel.mail = companyEmailEdit.getText().toString();
        comModel.user_id = UserSession.getUser().ids;

        submitAuth(comModel);
    }

    /**
     * Shared by the expert and company forms. The user type is sent along with the model, so the
     * receiving side can tell which form it got. Without a network the call is skipped silently
     * and the button stays enabled.
     */
    private void submitAuth(Object model) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            // Disabled to block duplicate submissions while the request is in flight.
            submitButton.setEnabled(false);
            setWaitingMessage("提交中");
            AuthManager.auth(UserSession.getAccessToken(), UserSession.getUser().usertype_id, model, new AuthSubmitCallback(this));
        }
    }

    /**
     * Needs at least one of the first two pictures. The fund range is optional as a pair: if both
     * boxes are blank the check is skipped. If either is filled, both must parse, both must be
     * positive, and begin must not exceed end. For example, 100 to 50 is rejected, while 50 to 50
     * passes.
     */
    private void submitInvestor() {
        if (TextUtils.isEmpty(investorModel.pic1) && TextUtils.isEmpty(investorModel.pic2)) {
            showMessage("请上传身份证或个人名片");
            return;
        }

        if (!TextUtils.isEmpty(fundBeginEdit.getText().toString().trim()) || !TextUtils.isEmpty(fundEndEdit.getText().toString().trim())) {
            if (TextUtils.isEmpty(fundBeginEdit.getText().toString().trim())) {
                showMessage("请填写正确的投资额度");
                return;
            }
            if (TextUtils.isEmpty(fundEndEdit.getText().toString().trim())) {
                showMessage("请填写正确的投资额度");
                return;
            }

            // A number beyond the int range is not a valid amount.
            try {
                investorModel.fund_begin = Integer.valueOf(fundBeginEdit.getText().toString().trim());
                investorModel.fund_end = Integer.valueOf(fundEndEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                showMessage("请填写正确的投资额度");
                return;
            }

            if (investorModel.fund_begin <= 0 || investorModel.fund_end <= 0 || investorModel.fund_begin > investorModel.fund_end) {
                showMessage("请填写正确的投资额度");
                return;
            }
        }

        if (TextUtils.isEmpty(phoneText.getText().toString().trim())) {
            showMessage("请填写联系手机");
            return;
        } else {
            // Requires an 11-digit mobile number with one of the listed prefixes. For example,
            // "13812345678" matches "138" in the first group followed by the eight digits
            // "12345678".
            if (!matches(phoneText.getText().toString().trim(), "^((1[3,5,8][0-9])|(14[5,7])|(17[0,6,7,8]))\\d{8}$")) {
                showMessage(R.string.register_input_phone_illegal_hint);
                return;
            }

            investorModel.phone = phoneText.getText().toString().trim();
        }

        // The tag holds the dictionary code set in onItemClick. With no selection, the model's
        // stage is left unchanged.
        if (stageText.getTag() != null) {
            investorModel.stage = (String) stageText.getTag();
        }

        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            submitButton.setEnabled(false);
            setWaitingMessage("提交中");
            // Investor submission uses its own manager call and callback type rather than
            // submitAuth.
            AuthManager.investorAuth(UserSession.getAccessToken(), investorModel, new AuthCallback(this));
        }
    }

    /**
     * Picks the action from whichever form is visible, then checks the status again, so taps in
     * the approved or pending states do nothing even if the button is still clickable.
     */
    @OnClick(value = R.id.tvBtn)
    private void onSubmitClick(View sender) {
        if (expertView.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(UserSession.getUser().isauth) || UserSession.getUser().isauth.equals("0")) {
                submitPerson();
            }
        } else if (enterpriseView.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(UserSession.getUser().isauth) || UserSession.getUser().isauth.equals("0")) {
                submitCompany();
            }
        } else if (investorView.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(UserSession.getUser().isinvestor) || UserSession.getUser().isinvestor.equals("0")) {
                submitInvestor();
            }
        }
    }

    PopupWindow stagePopup;

    @OnClick(value = R.id.tzjdLayout)
    private void onInvestorClick(View sender) {
        // The stage picker opens only while no investor application exists. Otherwise the first
        // tap turns off further clicks on the row.
        if (TextUtils.isEmpty(UserSession.getUser().isinvestor) || UserSession.getUser().isinvestor.equals("0")) {
            showStagePopup();
        } else {
            sender.setClickable(false);
        }
    }

    List<DictItemModel> stageList;

    /**
     * Tapping the tab that is already selected does nothing. Tapping the other tab flips
     * identityMode and redraws the screen through switchTab.
     */
    @OnClick(value = {R.id.tvTabSf, R.id.tvTabTzr})
    private void onTabClick(View sender) {
        switch (sender.getId()) {
            case R.id.tvTabSf:
                if (!identityMode) {
                    identityMode = !identityMode;
                    switchTab(identityMode);
                }
                break;
            case R.id.tvTabTzr:
                if (identityMode) {
                    identityMode = !identityMode;
                    switchTab(identityMode);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Static access to the private showOnly, for code outside this class that holds the activity.
     */
    static void showOnlyHint(AuthUI ui, TextView hint) {
        ui.showOnly(hint);
    }

    /**
     * Hides the hint and all three forms, then shows the given view. The submit dispatch relies on
     * at most one of the forms being visible.
     */
    private void showOnly(View view) {
        hintText.setVisibility(View.GONE);
        enterpriseView.setVisibility(View.GONE);
        investorView.setVisibility(View.GONE);
        expertView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Colours the selected tab white on light blue and the other black on white. It then stores
     * the flag and redraws the status for that side.
     */
    private void switchTab(boolean identity) {
        int textSelected = Color.parseColor("#FFFFFF");
        int textNormal = Color.parseColor("#000000");
        int bgSelected = Color.parseColor("#80C5FF");
        int bgNormal = Color.parseColor("#FFFFFF");

        identityTab.setTextColor(identity ? textSelected : textNormal);
        identityTab.setBackgroundColor(identity ? bgSelected : bgNormal);

        investorTab.setTextColor(!identity ? textSelected : textNormal);
        investorTab.setBackgroundColor(!identity ? bgSelected : bgNormal);

        identityMode = identity;

        if (identityMode) {
            refreshIdentityState();
        } else {
            refreshInvestorState();
        }
    }

    /**
     * Records which ImageView receives the picture and which default icon belongs to it, then
     * opens the picker. The targets stay set until the next tap.
     */
    @OnClick(value = {R.id.layout_resume_pic, R.id.layout_zztp_pic, R.id.layout_jgtp_pic, R.id.ivTzrIDcard1, R.id.ivTzrIDcard2, R.id.ivTzrZczm1, R.id.ivTzrZczm2})
    private void onPicClick(View view) {
        switch (view.getId()) {
            case R.id.layout_resume_pic:
                pendingImage = resumeImage;
                pendingIconRes = R.drawable.project_default_round_logo_icon;
                break;
            case R.id.layout_zztp_pic:
                pendingImage = licensePicImage;
                pendingIconRes = R.drawable.project_default_round_logo_icon;
                break;
            case R.id.layout_jgtp_pic:
                pendingImage = orgPicImage;
                pendingIconRes = R.drawable.project_default_round_logo_icon;
                break;
            case R.id.ivTzrIDcard1:
                pendingImage = idCardImage1;
                pendingIconRes = R.drawable.icon_add;
                break;
            case R.id.ivTzrIDcard2:
                pendingImage = idCardImage2;
                pendingIconRes = R.drawable.icon_add;
                break;
            case R.id.ivTzrZczm1:
                pendingImage = certImage1;
                pendingIconRes = R.drawable.icon_add;
                break;
            case R.id.ivTzrZczm2:
                pendingImage = certImage2;
                pendingIconRes = R.drawable.icon_add;
                break;
        }

        // The picker is given the lab picture path; for a camera capture, onActivityResult reads
        // the photo back from that same path.
        PhotoPicker.showPhotoPickerDialog(this, FilePaths.getLabPicPath());
    }

    ImageView pendingImage;
    int pendingIconRes;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String pickedPath = null;
        Drawable previewDrawable = null;

        // Result code 10 means the photo was written to the picker path. RESULT_OK means a gallery result
        // carrying a path list, of which only the first entry is used.
        if (resultCode == 10) {
            if (!Environment.getExternalStorageState().equals("mounted")) {
                return;
            }

            DateFormat df = new DateFormat();
            // The copy gets a timestamp name of the form yyyyMMdd_HHmmss.jpg, so each capture
            // lands in its own file.
            String picName = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

            String imgPath;
            imgPath = FilePaths.getLabPicPath();
            // Decodes the captured photo from the picker path and makes a 100 by 100 thumbnail of
            // it for the rounded preview.
            Bitmap bmp = SafeBitmaps.decodeFile(imgPath);

            Bitmap thumb = ThumbnailUtils.extractThumbnail(bmp, 100, 100);
            previewDrawable = new RoundedImageDrawable(thumb, true, 0);

            // Makes sure the attachment folder exists before the JPEG copy is written into it.
            File f = new File(AttachManager2.getAttachPath(imgPath));
            f.mkdirs();

            // the full-size picture is saved into the attachment folder and that copy is uploaded
            String filename = AttachManager2.getAttachPath(imgPath) + picName;
            pickedPath = filename;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(filename);
                // Writes the full decoded bitmap as a JPEG at quality 100; the path of this copy
                // is the one uploaded.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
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
        } else if (resultCode == RESULT_OK) {
            // For a gallery result, only the first path in the list is used. The thumbnail
            // replaces the decoded bitmap, since only the preview needs it here.
            ArrayList<String> images = intent.getExtras().getStringArrayList("MutipleGalleryActivity_Path_List");
            pickedPath = images.get(0).toString();

            Bitmap bmp = SafeBitmaps.decodeFile(pickedPath);
            bmp = ThumbnailUtils.extractThumbnail(bmp, 100, 100);
            previewDrawable = new RoundedImageDrawable(bmp, false, 0);
        }

        // pendingImage stays set after the preview is shown. Without a network the preview changes
        // but nothing is uploaded. A cancelled pick leaves the preview as it was.
        if (pendingImage != null && pickedPath != null) {
            pendingImage.setImageDrawable(previewDrawable);

            if (NetworkUtils.isNetworkAvailable(getContext2())) {
                setWaitingMessage("图片上传中");
                AttachManager2.uploadAvatar(UserSession.getAccessToken(), pickedPath, new UploadCallback(this));
            }
        }
    }

    /**
     * Builds the popup and its list only on the first open. The stage list is a copy of dictionary
     * "34" taken at that moment, so later cache changes are not seen. The popup drops down below
     * the tab row when it is visible, otherwise below the title.
     */
    private void showStagePopup() {
        if (stagePopup == null) {
            View popupView = getLayoutInflater().inflate(R.layout.loginui_selectuserlist, null);
            RelativeLayout popupRoot = (RelativeLayout) popupView.findViewById(R.id.loginui_selectuserlist);
            ListView stageListView = (ListView) popupView.findViewById(R.id.loginui_selectuserlist_list);
            stageListView.setDividerHeight(0);
            stageListView.setOnItemClickListener(this);
            popupRoot.setFocusableInTouchMode(true);

            stageList = new ArrayList<DictItemModel>();
            stageList.addAll(DictCache.getInstance().getDictList("34"));

            DictItemAdapter adapter = new DictItemAdapter(this, stageList);
            stageListView.setAdapter(adapter);

            // Full-screen and focusable, with a translucent dark background that covers the form
            // behind the list.
            stagePopup = new PopupWindow(popupRoot, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);

            stagePopup.setBackgroundDrawable(new ColorDrawable(0x99000000));
            stagePopup.setOutsideTouchable(true);
            stagePopup.setFocusable(true);
        }
        if (tabLayout.getVisibility() == View.VISIBLE) {
            stagePopup.showAsDropDown(tabLayout, 0, 0);
        } else {
            stagePopup.showAsDropDown(getHeaderBar().getTitleView(), 0, 0);
        }
    }

    /**
     * Shows the chosen stage name and keeps its code in the tag for submitInvestor. The popup is
     * dismissed whether or not the list had items.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (stageList != null && !stageList.isEmpty()) {
            DictItemModel model = stageList.get(position);
            stageText.setText(model.name);
            stageText.setTag(model.code);
        }
        stagePopup.dismiss();
    }

    /**
     * Compiles the pattern on every call. Because the pattern is anchored with ^ and $, find()
     * accepts only a full match of the trimmed input.
     */
    public boolean matches(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        if (pattern.matcher(input).find()) {
            return true;
        } else {
            return false;
        }
    }
}
