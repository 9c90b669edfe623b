/*
 * Shows one user's profile: editable fields for the signed-in user, a read-only preview for anyone
 * else, and tabs for articles, services, demands, reviews and activities. start puts the user id
 * under "ids". onCreate injects the views, and loadContent then requests the user and the follow
 * state. showUser fills the views from user and copies its id into the static shownUserId, which
 * the list loaders query by. Each show*Tab method sets currentTab, shows its own body and hides
 * the others, and the shared common button acts according to currentTab. Edits go through small
 * dialogs or picker screens whose answers return through onActivityResult, which also size-checks
 * and uploads camera and gallery photos.
 */
package com.io.dcloud.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.core.aidentity.QueryCondition;
import com.api.plugin.attach.AttachManager2;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.gz.GZManager;
import com.api.pluginv2.huodong.HuodongManager;
import com.api.pluginv2.pingjia.PingjiaManager;
import com.api.pluginv2.user.UserField;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.R;
import com.io.dcloud.adapter.FuwuXuquAdapter;
import com.io.dcloud.adapter.FuwuXuquAdapter2;
import com.io.dcloud.adapter.HuodongAdapter2;
import com.io.dcloud.adapter.PingjiaListAdapter;
import com.io.dcloud.adapter.ZhuanlanAdapter2;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.gallery.RoundedBitmapDrawable;
import com.io.dcloud.common.graphics.SafeBitmaps;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.DictTabPanel;
import com.io.dcloud.common.ui.LabelFilterPanel;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.customView.SuperListView;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.FilePaths;
import com.io.dcloud.manager.PhotoPicker;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.IdNamePair;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.rong.imkit.RongIM;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

//个人资料编辑
public class UserInfoUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {
	/**
	 * Passes userId under "ids", the key that onCreate, loadUser, loadUserFromIntent and the
	 * follow calls read. Each call also creates a new callerHandler bound to the caller's thread.
	 */
	public static void start(Context context, String userId){
		Intent it = new Intent(context, UserInfoUI.class);
		it.putExtra("ids", userId);
		context.startActivity(it);
		// The static handler is replaced on every call. Creating a Handler on a thread without a
		// Looper throws, so start must run on a thread that has one, such as the main thread.
		callerHandler=new Handler();

	}
	/**
	 * Names the visible tab. currentTab holds one value, which decides what the shared common
	 * button does and which tab LoadTask reloads. GERENXINXI is the profile body; each other value
	 * owns one list view.
	 */
	public enum Tab{
		GERENXINXI,ZHUANLNA,FUWU,PINGJIA,HUODONG,XUQU
	}
	/**
	 * onActivityResult tests this request code only after result codes 100 and 300, so a chat
	 * screen returning either of those codes reloads a list instead.
	 */
	private static final int REQUEST_CHAT=105;
	/**
	 * Shared by every instance and by the static helpers; written only in showUser.
	 */
	static String shownUserId="";
	private static Handler callerHandler = null;
	@ViewInject(R.id.userinfo_usertype_changes2)
	LinearLayout userTypeLayout2;
	@ViewInject(R.id.userinfo_usertype_changes3)
	LinearLayout statsLayout;
	@ViewInject(R.id.user_info_common_below)
	LinearLayout commonBelowLayout;
	@ViewInject(R.id.user_info_xuqiu)
	TextView xuqiuTextView;
	@ViewInject(R.id.user_info_gerenxinxi_under_line)
	View gerenxinxiUnderLine;
	@ViewInject(R.id.user_info_zhuanlan_under_line)
	View zhuanlanUnderLine;
	@ViewInject(R.id.user_info_fuwu_under_line)
	View fuwuUnderLine;
	@ViewInject(R.id.user_info_xuqiu_under_line)
	View xuqiuUnderLine;
	@ViewInject(R.id.user_info_pingjia_under_line)
	View pingjiaUnderLine;
	@ViewInject(R.id.user_info_huodong_under_line)
	View huodongUnderLine;
	@ViewInject(R.id.user_info_common_button)
	TextView commonButton;
	@ViewInject(R.id.user_info_layout_body_set)
	LinearLayout bodySetLayout;
	@ViewInject(R.id.user_info_layout_body_yulan)
	LinearLayout bodyYulanLayout;
	@ViewInject(R.id.user_info_zhuanlan_listView)
	SuperListView zhuanlanListView;
	@ViewInject(R.id.user_info_fuwu_listView)
	SuperListView fuwuListView;
	@ViewInject(R.id.user_info_xuqiu_listView)
	SuperListView xuqiuListView;
	@ViewInject(R.id.user_info_pingjia_listView)
	SuperListView pingjiaListView;
	@ViewInject(R.id.user_info_huodong_listView)
	SuperListView huodongListView;
	@ViewInject(R.id.username_edit)
	TextView usernameEdit;
	@ViewInject(R.id.zhiwei_edit)
	TextView zhiweiEdit;
	@ViewInject(R.id.suozaidi_edit)
	TextView suozaidiEdit;
	@ViewInject(R.id.company_edit)
	TextView companyEdit;
	@ViewInject(R.id.desc_edit)
	TextView descEdit;
	@ViewInject(R.id.username_button)
	LinearLayout usernameButton;
	@ViewInject(R.id.zhiwei_button)
	LinearLayout zhiweiButton;
	@ViewInject(R.id.suozaidi_button)
	LinearLayout suozaidiButton;
	@ViewInject(R.id.company_button)
	LinearLayout companyButton;
	@ViewInject(R.id.desc_button)
	LinearLayout descButton;
	@ViewInject(R.id.yulan_photo)
	ImageView yulanPhoto;
	@ViewInject(R.id.yulan_desc)
	TextView yulanDesc;
	@ViewInject(R.id.user_info_avatar)
	ImageView avatarImage;
	protected FuwuXuquAdapter2 xuqiuAdapter;
	ZhuanlanAdapter2 zhuanlanAdapter;
	FuwuXuquAdapter fuwuAdapter;
	PingjiaListAdapter pingjiaAdapter;
	HuodongAdapter2 huodongAdapter;
	private DictTabPanel dictTabPanel;
	/**
	 * Built with this activity at construction time, before onCreate has injected any view.
	 */
	public final Runnable refreshRunnable = new UserInfoRefreshRunnable(this);
	/**
	 * Starts null. showUser, showFuwuTab, onContactFollowClick, the chat result branch and the
	 * FUWU/HUODONG branches of the common button all dereference it, so it must be set before they
	 * run.
	 */
	UserModel user;
	@ViewInject(R.id.tv_follow)
	TextView followTextView;
	@ViewInject(R.id.user_info_zhuanlan)
	TextView zhuanlanTextView;
	@ViewInject(R.id.tv_uploadLivePic)
	TextView uploadLivePicTextView;
	@ViewInject(R.id.tv_contact)
	TextView contactTextView;
	@ViewInject(R.id.linear_zjly)
	private LinearLayout zjlyLayout;
	@ViewInject(R.id.contact_layout)
	private LinearLayout contactLayout;
	@ViewInject(R.id.svContent)
	private ScrollView scrollView;
	/**
	 * Rebuilt in showUser from the comma-separated user.zjly_name, with an empty id and one name
	 * per entry; "a,b" yields two labels. String.split drops trailing empty strings, so "a,b,"
	 * also yields two.
	 */
	private List<AccountInfo> zjlyList;
	private LabelFilterPanel zjlyPanel;
	private String userType;
	String alias;
	@ViewInject(R.id.upload_livePic)
	ImageView livePicImage;
	@ViewInject(R.id.user_info_username)
	TextView usernameTextView;
	@ViewInject(R.id.user_info_bg_layout)
	LinearLayout bgLayout;
	@ViewInject(R.id.user_info_type)
	TextView typeTextView;
	@ViewInject(R.id.user_info_renzheng_status)
	ImageView renzhengImage;
	@ViewInject(R.id.user_info_gongsi_name)
	TextView companyTextView;
	@ViewInject(R.id.user_info_gongsi_address)
	TextView addressTextView;
	@ViewInject(R.id.user_info_position)
	TextView positionTextView;
	@ViewInject(R.id.user_info_get_surpport)
	TextView supportTextView;
	@ViewInject(R.id.user_info_get_services)
	TextView servicesTextView;
	@ViewInject(R.id.user_info_get_fensi)
	TextView fensiTextView;
	@ViewInject(R.id.user_info_get_pingfen)
	TextView pingfenTextView;
	@ViewInject(R.id.btnBaseServiceChange)
	Button baseServiceChangeButton;
	@ViewInject(R.id.btnBaseServiceNoActivate)
	Button baseServiceNoActivateButton;
	@ViewInject(R.id.btnBaseServiceClose)
	Button baseServiceCloseButton;
	@ViewInject(R.id.btnBuyBaseService)
	Button buyBaseServiceButton;
	@ViewInject(R.id.tvBaseServerNumber)
	TextView serverNumberTextView;
	@ViewInject(R.id.tvBaseServicePrice)
	TextView servicePriceTextView;
	@ViewInject(R.id.user_info_filedList)
	FlowLayout filedList;
	@ViewInject(R.id.linearBaseService)
	LinearLayout baseServiceLayout;
	@ViewInject(R.id.linear_lable_BaseService_info)
	LinearLayout lableBaseServiceInfoLayout;
	@ViewInject(R.id.linearNotActivate)
	LinearLayout notActivateLayout;
	@ViewInject(R.id.linear_NoActivate)
	LinearLayout noActivateLayout;
	@ViewInject(R.id.linear_info_huodong)
	LinearLayout huodongInfoLayout;
	@ViewInject(R.id.userinfo_usertype_changes1)
	LinearLayout companyPositionLayout;
	/**
	 * Toggled by the common button on the info tab. For the owner, showInfoTab resets it to false,
	 * so the next press enters preview.
	 */
	private boolean isPreviewing = false;
	/**
	 * Set to "icon" by the avatar click or to "photo" by the live-picture click before the picker
	 * opens. onActivityResult updates avatarImage only for "icon", but both kinds go through the
	 * same uploadAvatar call.
	 */
	String uploadType,uploadUserId;
	/**
	 * True when the "ids" extra equals the session user's id. Starts true and changes only in
	 * loadUserFromIntent, which skips the check when the extra is empty.
	 */
	private boolean isLoginUser=true;
	private int pageSize;
	private String tempText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText("个人信息");
		// loadContent must run after ViewUtils.inject, since every step it takes touches injected
		// views.
		loadContent();
		String viewingUserId = getIntent().getStringExtra("ids");
		// Own profile: hide the contact/follow bar and show the bottom action area. A missing
		// "ids" extra never equals the session id, so it takes the other-user branch.
		if (UserSession.getUser().ids.equals(viewingUserId)) {
			contactLayout.setVisibility(View.GONE);
			commonBelowLayout.setVisibility(View.VISIBLE);
		} else {
			contactLayout.setVisibility(View.VISIBLE);
			// For another user's profile, all four scroll-view margins are zeroed while the bottom
			// action area is hidden.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)scrollView.getLayoutParams();
			layoutParams.setMargins(0, 0, 0, 0);
			scrollView.setLayoutParams(layoutParams);
			commonBelowLayout.setVisibility(View.GONE);
		}
	}

	private void loadContent() {
		loadUser();
		loadUserFromIntent();
		// loadUserFromIntent sets isLoginUser synchronously, before showInfoTab and the visibility
		// check below read it. The user fetches themselves go through callbacks and may complete
		// later.
		showInfoTab();
		loadFollowState();
		// showInfoTab always makes the button visible, so this step hides it again on another
		// user's profile.
		if (isLoginUser) {
			commonButton.setVisibility(View.VISIBLE);
		}else{
			commonButton.setVisibility(View.GONE);
		}

	}

	private void loadUser() {
		String viewingUserId = getIntent().getStringExtra("ids");
		// Requests the same id that loadUserFromIntent requests right after, but with a different
		// callback.
		UserManager.getUserByIds(
				UserSession.getAccessToken(),
				viewingUserId, new UserInfoLoadCallback(this));
	}
	private String icon;
	private String draftText;
	/**
	 * Fills every profile view from user, so user and its usertype_id must be non-null before it
	 * runs. It also writes the static shownUserId that the list loaders
	 * and invalidateUserField read.
	 */
	void showUser() {

		// Types "01" and "02" show the company/position row and the stats row; "03" and "04" show
		// the alternate layout instead. Any other value leaves all three visibilities as they
		// were.
		if (user.usertype_id.equals("01")) {
			companyPositionLayout.setVisibility(View.VISIBLE);
			userTypeLayout2.setVisibility(View.GONE);
			statsLayout.setVisibility(View.VISIBLE);
		}else if(user.usertype_id.equals("02")){
			companyPositionLayout.setVisibility(View.VISIBLE);
			userTypeLayout2.setVisibility(View.GONE);
			statsLayout.setVisibility(View.VISIBLE);
		}else if(user.usertype_id.equals("03")){
			companyPositionLayout.setVisibility(View.GONE);
			userTypeLayout2.setVisibility(View.VISIBLE);
			statsLayout.setVisibility(View.GONE);
		}else if(user.usertype_id.equals("04")){
			companyPositionLayout.setVisibility(View.GONE);
			userTypeLayout2.setVisibility(View.VISIBLE);
			statsLayout.setVisibility(View.GONE);
		}
		// shownUserId is static, so it holds the id of the most recently loaded profile across
		// all instances. The list loaders use it rather than mUserId.
		shownUserId = user.ids;
		alias = user.alias;
		icon = user.icon;
		ImageLoader.getInstance().displayImage("http://www.app-server.example" + icon,avatarImage, App.roundImageOptions);
		supportTextView.setText(String.valueOf(user.dz_num));
		servicesTextView.setText(String.valueOf(user.fw_num));
		fensiTextView.setText(String.valueOf(user.fs_num));
		companyTextView.setText(user.company);
		pingfenTextView.setText(ViewUtils2.formatScore(user.pj_num, user.score));
		usernameTextView.setText(user.alias);
		// An empty or "0" isauth shows user_icon04 and "1" shows user_icon01. Any other value
		// keeps the current drawable.
		if (TextUtils.isEmpty(user.isauth) || user.isauth.equals("0")) {
			renzhengImage.setImageDrawable(getResources().getDrawable(R.drawable.user_icon04));
		}else if(user.isauth.equals("1")){
			renzhengImage.setImageDrawable(getResources().getDrawable(R.drawable.user_icon01));
		}
		// 设定单位,地区;
		if (DictCache.getInstance().getDictData() != null) {
			ViewUtils2.applyLabelStyle(user.usertype_id, typeTextView);
			Map<String, DictItemModel> areaDict = DictCache.getInstance().getDict("05");// 地区
			Map<String, DictItemModel> positionDict = DictCache.getInstance().getDict("03");// 职位
			// zw_id is looked up in dictionary "03" first, then hy_id in the same dictionary. If
			// zw_id is set but neither id is found, positionName keeps the value from the previous
			// showUser call, which is null the first time.
			if (user.zw_id!=null){
				DictItemModel positionItem=  positionDict.get(user.zw_id);
				if (positionItem!=null) {
					positionName=positionItem.name;
				}else{
					if (user.hy_id!=null) {
						 positionItem=  positionDict.get(user.hy_id);
						 if (positionItem!=null){
							positionName=positionItem.name; 
						 }
					}
				}
			}else{
				positionName = "职位未填写";
			}
			if (user.area_id != null && areaDict.get(user.area_id) != null)
				areaName = areaDict.get(user.area_id).name;
			else
				areaName = "地区未填写";
			if (user.company != null)
				companyName = user.company;
			else
				companyName = "公司未填写";
			companyTextView.setText(companyName);
			addressTextView.setText(areaName);
			positionTextView.setText(positionName);
				// Another user sees the read-only preview body with the stored description and
				// live photo; the owner sees the editable body.
				if (!isLoginUser) {
					Log.i("", "set user_info_common_button");
					commonButton.setVisibility(View.GONE);
					bodyYulanLayout.setVisibility(View.VISIBLE);
					bodySetLayout.setVisibility(View.GONE);
					if(!TextUtils.isEmpty(user.miaoshu))
						yulanDesc.setText(user.miaoshu);
					else
						yulanDesc.setText("该用户未填写详细个人介绍...");
					if (StringUtils.isEmpty(user.photo)) {
						yulanPhoto.setVisibility(View.GONE);
					} else {
						yulanPhoto.setVisibility(View.VISIBLE);
						ImageLoader.getInstance().displayImage(
								"http://www.app-server.example" + user.photo,
								yulanPhoto, App.squareImageOptions);
					}
				} else {
					bodyYulanLayout.setVisibility(View.GONE);
					bodySetLayout.setVisibility(View.VISIBLE);
					descEdit.setText(user.miaoshu);
				}
				Log.i("", "111111111111111111111111111111111111111111111111");
				// Filled for owner and visitor alike, using the dictionary-resolved names rather
				// than the raw ids.
				usernameEdit.setText(user.alias);
				companyEdit.setText(companyName);
				zhiweiEdit.setText(positionName);
				suozaidiEdit.setText(areaName);
				descEdit.setText(user.miaoshu);
				if (!StringUtils.isEmpty(user.photo)) {
					uploadLivePicTextView.setText("生活照已经上传");
				}
				// A non-empty zjly_name builds a fresh panel on filedList. An empty one only hides
				// the section and leaves zjlyList and zjlyPanel as they were.
				if (!TextUtils.isEmpty(user.zjly_name)) {
					String[] zjlyArray = user.zjly_name.split(",");
					zjlyList = new ArrayList<>();
					for (String name : zjlyArray) {
						zjlyList.add(new AccountInfo("", name));
					}
					zjlyPanel = new LabelFilterPanel(getContext2(), filedList, zjlyList, false,false);
					zjlyLayout.setVisibility(View.VISIBLE);
				} else {
					zjlyLayout.setVisibility(View.GONE);
				}
			}
		}
	
	/**
	 * Copy of the "ids" extra, used for chat, base-service and user re-fetch calls. The list
	 * loaders use the static shownUserId instead.
	 */
	String mUserId;
	void loadUserFromIntent() {
		Intent it=getIntent();
		mUserId=it.getStringExtra("ids");
		// An empty or missing extra skips the ownership check, the layout toggle and the fetch.
		if (!TextUtils.isEmpty(mUserId)) {
			if (!mUserId.equals(UserSession.getUser().ids)) {
				isLoginUser=false;
			}else{
				isLoginUser=true;
			}
			if (isLoginUser) {
				commonBelowLayout.setVisibility(View.VISIBLE);
			}else{
				commonBelowLayout.setVisibility(View.GONE);
			}
			String message = String.format("isShowLoginUser = %s" + "id = %s" + "mUserId = %s",isLoginUser,UserSession.getUser().ids,mUserId);
			Log.i("",message);
			List<StringKeyValue> highFilterList = new ArrayList<StringKeyValue>();
			highFilterList.add(new StringKeyValue("icon", "desc"));
			setWaitingMessage("加载中");
			UserManager.getUserByIds(UserSession.getAccessToken(), mUserId, new UserInfoIntentLoadCallback(this));
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		        // Branches are tested in order and only the first match runs. Result codes 100 and
		        // 300 come first, whatever the request code, then REQUEST_CHAT, the area picker,
		        // camera result 10 and any RESULT_OK (gallery). The industry and position picker
		        // request codes are checked only after all of these.
		        if(resultCode == 100){
	    			loadZhuanlanList();
	    		}else if(resultCode == 300){
	    			loadPingjiaList();
	    		}else if (requestCode == REQUEST_CHAT){
					// The chat is titled with user.alias, so user must be loaded by now.
					if(resultCode==RESULT_OK){
						RongIM.getInstance().startPrivateChat(getContext2(), mUserId, user.alias);
					}
				}
		        //所在地修改
			else if(requestCode==PublicHaiWaiTeamTypeSelectUI.REQUEST_CODE){
				// Writes the code the area picker left in ViewUtils2 to the session user's
				// area_id; an empty code sends nothing.
				if(!TextUtils.isEmpty(ViewUtils2.getPickedCode())) {
					CommonManager.updateZhiDuanValue(UserSession.getAccessToken(), "user", UserSession.getUser().ids, "area_id", ViewUtils2.getPickedCode(), new AreaUpdateCallback(this));
				}
			//如果相机返回
		        }else if(resultCode == 10){
		            // Returning here, or at the size or file checks below, also skips
		            // super.onActivityResult at the end.
		            if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))   
		               return;//如果外存不存在 返回
		            DateFormat df = new DateFormat();
		            Calendar ca = Calendar.getInstance(Locale.CHINA);
		            // The name is the timestamp as yyyyMMdd_HHmmss plus ".jpg": 8 date digits, an
		            // underscore and 6 time digits. Two shots within the same second map to the
		            // same file.
		            String fileName = df.format("yyyyMMdd_HHmmss", ca)+".jpg"; //创建文件名称
		            
		            String photoPath = FilePaths.getLabPicPath();  
		            
		            //判断上传的照片是否大于5M
		            long fileLen = AttachManager2.getFileSize(photoPath);
		            // 5*1024*1024 = 5,242,880 bytes. A 6,000,000-byte photo is rejected with a
		            // message, and nothing is saved or uploaded.
		            final int maxSize = 5*1024*1024;
		            if(fileLen>maxSize){
		        		showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
		            	return;
		            }
		            
		            Bitmap bitmap = SafeBitmaps.decodeFile(photoPath);//先读取照片文件    
		            // The 100x100 rounded thumbnail only feeds the on-screen avatar. The full
		            // decoded bitmap is what gets written and uploaded.
		            Bitmap resizeBmp = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);//重新设定照片大小
		            RoundedBitmapDrawable bd = new RoundedBitmapDrawable(resizeBmp,true,0f);//圆角
		            File f = new File(AttachManager2.getAttachPath(photoPath));  
		            // Creates the attachment directory and any missing parents before the output
		            // stream is opened.
		            f.mkdirs();//创建此抽象路径名指定的目录，以及所有必要但不存在父目录
		            String savePath = AttachManager2.getAttachPath(photoPath) + fileName;
		            // If the file cannot be opened, the error is logged and nothing is uploaded.
		            FileOutputStream fos = null;
		            try {
		            	fos = new FileOutputStream(savePath);
		                // Quality 100 re-encodes the full bitmap as JPEG. The finally block
		                // flushes and closes the stream whenever it was opened.
		                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		            }catch(FileNotFoundException e) {  
		                e.printStackTrace();  
		                return;
		            }finally{
		            	if (fos != null) {
		            		try {
		            			fos.flush();
		            			fos.close();
		            		} catch (IOException e) {
		            			e.printStackTrace();
		            		}
		            	}
		            }
					if (uploadType.equals("icon")) {
						avatarImage.setImageDrawable(bd);
					}
		            // With no network, the avatar view is still updated, but no upload starts and
		            // no message appears.
		            if(NetworkUtils.isNetworkAvailable(getContext2())){
						setWaitingMessage("上传中,请稍候...");
						AttachManager2.uploadAvatar(UserSession.getAccessToken(), savePath, new CameraAvatarUploadCallback(this));
					}
	            
		        }
	            else if(resultCode==RESULT_OK){
			        // Uses only the first path in the gallery's result list, so data and its
			        // extras must be non-null here.
			        picturePath = data.getExtras().getStringArrayList("MutipleGalleryActivity_Path_List").get(0).toString();
			        //判断上传的照片是否大于5M
		            long fileLen = AttachManager2.getFileSize(picturePath);
		            final int maxSize = 5*1024*1024;
		            if(fileLen > maxSize)
		            {
		        		showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
		            	return;
		            }
		            // Unlike the camera path, the gallery file is uploaded as it is, without
		            // re-encoding or copying.
		            Bitmap resizeBmp = ThumbnailUtils.extractThumbnail(SafeBitmaps.decodeFile(picturePath), 100, 100);
			        RoundedBitmapDrawable bd = new RoundedBitmapDrawable(resizeBmp, true, 0f);
					if (uploadType.equals("icon")) {
						avatarImage.setImageDrawable(bd);
					}
			        if(NetworkUtils.isNetworkAvailable(getContext2())){
			        	showWaitingText("上传中,请稍候...", 60000);
						AttachManager2.uploadAvatar(UserSession.getAccessToken(), picturePath, new GalleryAvatarUploadCallback(this));
			        }
	        	}else if(requestCode==PublicIndustryTypeSelectUI.REQUEST_CODE){
					// First-level pick: an update is sent only when there is an industry code and
					// no position code, and the position is sent empty.
					if(!TextUtils.isEmpty(ViewUtils2.getIndustryCode()) && TextUtils.isEmpty(ViewUtils2.getPositionCode())){
						UserManager.updateUserHYnZW(UserSession.getAccessToken(), UserSession.getUser().ids, ViewUtils2.getIndustryCode(), "", new IndustryUpdateCallback(this));
					}
				}else if(requestCode==PublicIndustryNextLevelSelectUI.REQUEST_CODE) {
					// Second-level pick: both codes are required and are sent together.
					if (!TextUtils.isEmpty(ViewUtils2.getIndustryCode()) && !TextUtils.isEmpty(ViewUtils2.getPositionCode())) {
						UserManager.updateUserHYnZW(UserSession.getAccessToken(), UserSession.getUser().ids, ViewUtils2.getIndustryCode(), ViewUtils2.getPositionCode(), new PositionUpdateCallback(this));
					}
				}
	        // Reached by every branch except the early returns above.
	        super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Hides every tab body, then shows the editable body for the owner (resetting the button to
	 * preview mode) or the preview body for others. Unlike the other tabs, it starts no request.
	 */
	void showInfoTab() {
		currentTab = Tab.GERENXINXI;
		gerenxinxiUnderLine.setVisibility(View.VISIBLE);
		zhuanlanUnderLine.setVisibility(View.INVISIBLE);
		fuwuUnderLine.setVisibility(View.INVISIBLE);
		pingjiaUnderLine.setVisibility(View.INVISIBLE);
		huodongUnderLine.setVisibility(View.INVISIBLE);
		xuqiuUnderLine.setVisibility(View.INVISIBLE);
		xuqiuListView.setVisibility(View.GONE);
		bodyYulanLayout.setVisibility(View.GONE);
		bodySetLayout.setVisibility(View.GONE);
		zhuanlanListView.setVisibility(View.GONE);
		fuwuListView.setVisibility(View.GONE);
		pingjiaListView.setVisibility(View.GONE);
		huodongListView.setVisibility(View.GONE);
		baseServiceLayout.setVisibility(View.GONE);
		commonButton.setVisibility(View.VISIBLE);
		if (isLoginUser) {
			commonButton.setText("查看预览");
			isPreviewing = false;
			bodyYulanLayout.setVisibility(View.GONE);
			bodySetLayout.setVisibility(View.VISIBLE);
		}else{
			bodyYulanLayout.setVisibility(View.VISIBLE);
			bodySetLayout.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Each opening re-fetches the viewed user with UserListChangedListener, reloads the article
	 * list and attaches a new touch listener.
	 */
	void showZhuanlanTab() {
		currentTab = Tab.ZHUANLNA;
		gerenxinxiUnderLine.setVisibility(View.INVISIBLE);
		zhuanlanUnderLine.setVisibility(View.VISIBLE);
		fuwuUnderLine.setVisibility(View.INVISIBLE);
		pingjiaUnderLine.setVisibility(View.INVISIBLE);
		huodongUnderLine.setVisibility(View.INVISIBLE);
		xuqiuUnderLine.setVisibility(View.INVISIBLE);
		xuqiuListView.setVisibility(View.GONE);
		bodyYulanLayout.setVisibility(View.GONE);
		bodySetLayout.setVisibility(View.GONE);
		zhuanlanListView.setVisibility(View.VISIBLE);
		fuwuListView.setVisibility(View.GONE);
		pingjiaListView.setVisibility(View.GONE);
		huodongListView.setVisibility(View.GONE);
		baseServiceLayout.setVisibility(View.GONE);
		commonButton.setVisibility(View.VISIBLE);
		UserManager.getUserByIds(UserSession.getAccessToken(), mUserId, new UserListChangedListener(this));
		loadZhuanlanList();
		zhuanlanListView.setOnTouchListener(new UserInfoTouchListener(this));
	}

	void showFuwuTab() {
		// The add-service button shows for a viewed user of type "01", or of type "02" when the
		// session is authenticated.
		if (user.usertype_id.equals("01") || (user.usertype_id.equals("02") && UserSession.isAuthenticated())){
			commonButton.setVisibility(View.VISIBLE);
			commonButton.setText("添加服务");
		} else {
			commonButton.setVisibility(View.GONE);
		}
		// The base-service panel appears when a non-"01" session user views an "01" profile. A
		// "04" viewer gets the buy button instead of the change button.
		if (user.usertype_id.equals("01") && !UserSession.getUser().usertype_id.equals("01")){
			baseServiceLayout.setVisibility(View.VISIBLE);
			if(UserSession.getUser().usertype_id.equals("04")){
				baseServiceChangeButton.setVisibility(View.GONE);
				buyBaseServiceButton.setVisibility(View.VISIBLE);
			}

		}
		// This ownership check runs last, so it overrides the button choices above: the owner gets
		// change, close and no-activate, and others get buy.
		if (UserSession.getUser().ids.equals(mUserId)) {
			baseServiceChangeButton.setVisibility(View.VISIBLE);
			baseServiceCloseButton.setVisibility(View.VISIBLE);
			baseServiceNoActivateButton.setVisibility(View.VISIBLE);
		} else {
			baseServiceCloseButton.setVisibility(View.GONE);
			baseServiceChangeButton.setVisibility(View.GONE);
			noActivateLayout.setVisibility(View.GONE);
			buyBaseServiceButton.setVisibility(View.VISIBLE);

		}
		currentTab = Tab.FUWU;
		gerenxinxiUnderLine.setVisibility(View.INVISIBLE);
		zhuanlanUnderLine.setVisibility(View.INVISIBLE);
		fuwuUnderLine.setVisibility(View.VISIBLE);
		pingjiaUnderLine.setVisibility(View.INVISIBLE);
		huodongUnderLine.setVisibility(View.INVISIBLE);
		xuqiuUnderLine.setVisibility(View.INVISIBLE);
		xuqiuListView.setVisibility(View.GONE);
		bodyYulanLayout.setVisibility(View.GONE);
		bodySetLayout.setVisibility(View.GONE);
		zhuanlanListView.setVisibility(View.GONE);
		fuwuListView.setVisibility(View.VISIBLE);
		pingjiaListView.setVisibility(View.GONE);
		huodongListView.setVisibility(View.GONE);
		// Both branches issue the same base-service query with the same listener. The else path
		// goes through loadBaseFuwuList, which adds a network check.
		if (user.usertype_id.equals("01") && UserSession.getUser().usertype_id.equals(user.usertype_id)){
			FuwuXuquManager.getBaseFuwuXuquList(new FuwuXuquListChangedListener(this), mUserId, "1", UserSession.getAccessToken(), 1, 0);
		}else {
			loadBaseFuwuList();
		}
		loadFuwuList();
		fuwuListView.setOnTouchListener(new UserInfoTouchListener(this));

	}

	/**
	 * Unlike the services tab, the add-demand button is shown to every viewer.
	 */
	void showXuquTab() {
		currentTab = Tab.XUQU;
		gerenxinxiUnderLine.setVisibility(View.INVISIBLE);
		zhuanlanUnderLine.setVisibility(View.INVISIBLE);
		fuwuUnderLine.setVisibility(View.INVISIBLE);
		pingjiaUnderLine.setVisibility(View.INVISIBLE);
		huodongUnderLine.setVisibility(View.INVISIBLE);
		xuqiuUnderLine.setVisibility(View.VISIBLE);
		bodyYulanLayout.setVisibility(View.GONE);
		bodySetLayout.setVisibility(View.GONE);
		zhuanlanListView.setVisibility(View.GONE);
		fuwuListView.setVisibility(View.GONE);
		pingjiaListView.setVisibility(View.GONE);
		huodongListView.setVisibility(View.GONE);
		baseServiceLayout.setVisibility(View.GONE);
		xuqiuListView.setVisibility(View.VISIBLE);
		commonButton.setVisibility(View.VISIBLE);
		commonButton.setText("添加需求");
		loadXuquList();
		xuqiuListView.setOnTouchListener(new UserInfoTouchListener(this));
	}

	/**
	 * Reviews cannot be added from here, so the shared button is hidden on this tab.
	 */
	void showPingjiaTab() {
		currentTab = Tab.PINGJIA;
		gerenxinxiUnderLine.setVisibility(View.INVISIBLE);
		zhuanlanUnderLine.setVisibility(View.INVISIBLE);
		fuwuUnderLine.setVisibility(View.INVISIBLE);
		pingjiaUnderLine.setVisibility(View.VISIBLE);
		huodongUnderLine.setVisibility(View.INVISIBLE);
		xuqiuUnderLine.setVisibility(View.INVISIBLE);
		xuqiuListView.setVisibility(View.GONE);
		bodyYulanLayout.setVisibility(View.GONE);
		bodySetLayout.setVisibility(View.GONE);
		zhuanlanListView.setVisibility(View.GONE);
		fuwuListView.setVisibility(View.GONE);
		pingjiaListView.setVisibility(View.VISIBLE);
		huodongListView.setVisibility(View.GONE);
		baseServiceLayout.setVisibility(View.GONE);
		commonButton.setVisibility(View.GONE);
		loadPingjiaList();
		pingjiaListView.setOnTouchListener(new UserInfoTouchListener(this));

	}

	/**
	 * Re-fetches the viewed user with HuodongUserCallback alongside loading the activity list.
	 */
	void showHuodongTab() {
		currentTab = Tab.HUODONG;
		gerenxinxiUnderLine.setVisibility(View.INVISIBLE);
		zhuanlanUnderLine.setVisibility(View.INVISIBLE);
		fuwuUnderLine.setVisibility(View.INVISIBLE);
		pingjiaUnderLine.setVisibility(View.INVISIBLE);
		huodongUnderLine.setVisibility(View.VISIBLE);
		xuqiuUnderLine.setVisibility(View.INVISIBLE);
		xuqiuListView.setVisibility(View.GONE);
		bodyYulanLayout.setVisibility(View.GONE);
		bodySetLayout.setVisibility(View.GONE);
		zhuanlanListView.setVisibility(View.GONE);
		fuwuListView.setVisibility(View.GONE);
		pingjiaListView.setVisibility(View.GONE);
		huodongListView.setVisibility(View.VISIBLE);
		baseServiceLayout.setVisibility(View.GONE);

		UserManager.getUserByIds(UserSession.getAccessToken(), mUserId, new HuodongUserCallback(this));
		commonButton.setVisibility(View.VISIBLE);
		commonButton.setText("发布活动");
		loadHuodongList();
		huodongListView.setOnTouchListener(new UserInfoTouchListener(this));
	}
/**
 * Last display strings resolved by showUser; positionName can carry over between calls as noted
 * there.
 */
private String positionName,areaName,companyName;
private int pageIndex;
	@OnClick({R.id.user_info_avatar,
		R.id.user_info_common_button,
		R.id.btnBuyBaseService,
		R.id.btnBaseServiceChange,
		R.id.btnBaseServiceClose,
		R.id.btnBaseServiceNoActivate,
		R.id.user_info_gerenxinxi, R.id.user_info_zhuanlan,
		R.id.user_info_fuwu, R.id.user_info_xuqiu, R.id.user_info_pingjia,
		R.id.user_info_huodong,
			R.id.username_button,
			R.id.upload_livePic,
			R.id.zhiwei_button,
			R.id.suozaidi_button,
			R.id.company_button,
			R.id.desc_button
	})
	public void onButtonClick(View v) {
		// A single handler for all bound clicks. Tab headers switch tabs, field rows open editors
		// or pickers, and the common button acts according to currentTab.
		switch (v.getId()) {
		case R.id.user_info_gerenxinxi:
			showInfoTab();
			break;
		case R.id.username_button:
			showNameEditor();
			break;
		case R.id.zhiwei_button:
			// Uses the session user's type: "02" and "03" open the picker with false, any other
			// type with true. The picker's answer returns through onActivityResult.
			userType = UserSession.getUser().usertype_id;
			PublicIndustryTypeSelectUI.start(UserInfoUI.this,"",
					userType.equals("03") || userType.equals("02") ? false : true);
			break;
		case R.id.suozaidi_button:
			PublicHaiWaiTeamTypeSelectUI.start(UserInfoUI.this,true,true);
			break;
		case R.id.company_button:
			showCompanyEditor();
			break;
		case R.id.desc_button:
			showDescEditor();
			break;
		case R.id.upload_livePic:
			uploadType = "photo";
			PhotoPicker.showPhotoPickerDialog(UserInfoUI.this,FilePaths.getLabPicPath());
			break;
		case R.id.user_info_avatar:
			uploadType = "icon";
			// Only the owner of the shown profile can change the avatar. uploadType is set even
			// when the picker does not open.
			if(shownUserId.equals(UserSession.getUser().ids)){
				PhotoPicker.showPhotoPickerDialog(UserInfoUI.this,FilePaths.getLabPicPath());
			}
			break;
		case R.id.user_info_zhuanlan:
			showZhuanlanTab();
			break;
		case R.id.user_info_fuwu:
			showFuwuTab();
			break;
		case R.id.user_info_xuqiu:
			showXuquTab();
			break;
		case R.id.user_info_pingjia:
			showPingjiaTab();
			break;
		case R.id.user_info_huodong:
			showHuodongTab();
			break;
		case R.id.user_info_common_button:
			if (currentTab == Tab.GERENXINXI) {
				// Preview shows the session user's live photo and the text currently in descEdit,
				// or "无" when that text is empty.
				isPreviewing = !isPreviewing;
				// 设定显示视图;
				if (isPreviewing) {
					commonButton.setText("退出预览");
					bodyYulanLayout.setVisibility(View.VISIBLE);
					bodySetLayout.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(UserSession.getUser().photo)) {
						ImageLoader.getInstance().displayImage("http://www.app-server.example"
										+ UserSession.getUser().photo,
										yulanPhoto, App.squareImageOptions);
						yulanPhoto.setVisibility(View.VISIBLE);
					} else {
						yulanPhoto.setVisibility(View.GONE);
					}
					if (draftText != null && draftText.equals("")) {
					}
					if (TextUtils.isEmpty(descEdit.getText())) {
						yulanDesc.setText("无");
					} else {
						yulanDesc.setText(descEdit.getText());
					}
				} else {
					commonButton.setText("查看预览");
					bodyYulanLayout.setVisibility(View.GONE);
					bodySetLayout.setVisibility(View.VISIBLE);
				}
			} else if (currentTab == Tab.ZHUANLNA) {
				// The publish screen's result code 100 triggers the article reload in
				// onActivityResult.
				UserExpertColumnActivityUI.launchForResult(UserInfoUI.this,"发布专栏", 100);
			} else if (currentTab == Tab.FUWU) {
				// Checks the viewed user's type (user), not the session user's, along with session
				// authentication.
				if(UserSession.isAuthenticated()&&user.usertype_id.equals("01")||UserSession.isAuthenticated()&&user.usertype_id.equals("02")) {
					ServicePublishUI.start(getContext2());
				}else{
					showMessage("请认证专家身份后再使用发布服务功能") ;
				}
			} else if (currentTab == Tab.XUQU) {
				// A result code of 300 from this screen reloads the review list in
				// onActivityResult.
				DemandPublishUI.startPublishForResult(UserInfoUI.this,300);
			} else if (currentTab == Tab.PINGJIA) {
			} else if (currentTab == Tab.HUODONG) {
				// The same check as for services, but type "03" is also allowed.
				if(UserSession.isAuthenticated()&&user.usertype_id.equals("01")||UserSession.isAuthenticated()&&user.usertype_id.equals("02")||UserSession.isAuthenticated()&&user.usertype_id.equals("03")) {
					HuodongPublishUI.start(UserInfoUI.this);
				}else{
					showMessage("请认证专家身份后再使用发布服务功能") ;
				}
			}
			break;
		case R.id.btnBaseServiceNoActivate:
			// Fetches the viewed user again and hands the result to NoActivateUserCallback.
			UserManager.getUserByIds(UserSession.getAccessToken(), mUserId, new NoActivateUserCallback(this));
			break;
		case R.id.btnBaseServiceClose:
			closeBaseService();
			break;
		case R.id.btnBaseServiceChange:
			showServicePriceInput();
			break;
		case R.id.btnBuyBaseService:
			// A phone stored as the text "null" counts as unbound, like an empty one. Unbound
			// users go through phone verification instead of the contact flow.
			if(!StringUtils.isEmpty(UserSession.getUser().phone)&&!UserSession.getUser().phone.equals("null")) {
				showContactChat();
			}else{
				PhoneVerificationDialog dialog = new PhoneVerificationDialog(getContext2(), "绑定手机号", true);
				dialog.setCallback(new PhoneBindCallback(this));
				dialog.show();
			}
			break;
		default:
			break;
			}
	}

	@OnClick({R.id.tv_contact,R.id.tv_follow })
	void onContactFollowClick(View v){
		switch (v.getId()){
			case R.id.tv_contact:
				// Type "01" users are contacted through their base-service lookup first; all
				// others open a private chat directly.
				if (user.usertype_id.equals("01")) {
				showContactChat();
				} else {
					RongIM.getInstance().startPrivateChat(getContext2(),mUserId,user.alias);
				}
				break;
			case R.id.tv_follow:
				// The follow view stays unclickable until something re-enables it. If its label
				// matches neither text, no request is sent.
				followTextView.setClickable(false);
				if (followTextView.getText().toString().trim().equals("+ 关注")) {
					// Follow first looks up any existing follow record with a null state filter;
					// unfollow updates the record to "0" directly.
					GZManager.getGZById(new FollowCallback(this), getIntent().getStringExtra("ids"), UserSession.getUser().ids, null,UserSession.getAccessToken(), 1, 0);
				} else {
					if (followTextView.getText().toString().trim().equals("取消关注")) {
						GZManager.updateGZ(UserSession.getAccessToken(),getIntent().getStringExtra("ids"),UserSession.getUser().ids,"0",-1,new UnfollowCallback(this));
					}

				}
				break;
			default:
				break;
		}
	}
	final void showContactChat(){
		FuwuXuquManager.getBaseFuwuXuquList(new ContactChatCallback(this), mUserId, "1", UserSession.getAccessToken(), 1, 0);
	}
	public void loadFollowState() {
		// The same lookup as the follow button, but with "1" as the state argument.
		GZManager.getGZById(new FollowStateCallback(this), getIntent().getStringExtra("ids"), UserSession.getUser().ids, "1",UserSession.getAccessToken(), 1, 0);
	}

	private String picturePath;
	private Tab currentTab = Tab.GERENXINXI;

	private void loadZhuanlanList(){
		List<QueryCondition> conditions = QueryJsonFormatter.getBaseQueryConditions("yf_article");
		List<StringKeyValue> highFilterList = new ArrayList<>();
		highFilterList.add(new StringKeyValue("start_time", "desc"));
		setWaitingMessage("加载中");
		// Page index 0, 10 items, newest start_time first. The id comes from shownUserId, the
		// profile showUser last displayed, which can differ from mUserId until showUser has run
		// for this instance.
		ArticleManager.getZhuanlanListByIds("9903",shownUserId,conditions, highFilterList, 0,10, new UserZhuanlanListCallback(this));
	}

	private void loadFuwuList(){
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("加载中");
			// Requests 20 items from index 0. "fw" here and "xq" in loadXuquList select services
			// or demands in the same query.
			FuwuXuquManager.getFuwuXuquListByUserId(new FuwuListCallback(this), shownUserId, "fw", UserSession.getAccessToken(), 20, 0);
		}
	}

	final void loadBaseFuwuList() {
		if(NetworkUtils.isNetworkAvailable(getContext2())){
			// Requests one base-service record (page size 1, index 0) for mUserId.
			FuwuXuquManager.getBaseFuwuXuquList(new FuwuXuquListChangedListener(this), mUserId, "1", UserSession.getAccessToken(), 1, 0);
		}
	}

	private void loadXuquList(){
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			FuwuXuquManager.getFuwuXuquListByUserId(new XuquListCallback(this), shownUserId, "xq", UserSession.getAccessToken(), 20, 0);
		}
	}

	private void loadPingjiaList() {
		// Unlike the other list loaders, it has no network check and sets no waiting message.
		PingjiaManager.getPingJiaListByUserId(UserSession.getAccessToken(),shownUserId, new PingjiaListCallback(this));
	}

	private void loadHuodongList() {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("加载中");
			HuodongManager.getHuodongListByUserId(shownUserId, UserSession.getAccessToken(), 20, 0, new HuodongListCallback(this));
		}
	}

	/**
	 * Pull-to-refresh does nothing here.
	 */
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	private void showJobPicker(final List<IdNamePair> jobIdList)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext2(), AlertDialog.THEME_HOLO_LIGHT);
		builder.setTitle("请选择职位");
		// Names keep the list's order, so the index the dialog reports maps straight back into
		// jobIdList in JobPickListener.
		String[] jobNames = new String[jobIdList.size()];
			for(int i = 0;i < jobIdList.size();i++)
			{
				jobNames[i] = jobIdList.get(i).name;
			}
		builder.setItems(jobNames, new JobPickListener(this, jobIdList));
		builder.create().show();
	}

	private void showNameEditor() {

		// The EditText starts empty. NameEditListener reads it on confirm; cancel only dismisses
		// the dialog.
		final EditText editbox = new EditText(this);
		editbox.setFocusable(true);
		AlertDialog.Builder alert = new AlertDialog.Builder(getContext2(), AlertDialog.THEME_HOLO_LIGHT);
		alert.setTitle("编辑名字").setView(editbox).setNegativeButton("取消", null)
				.setPositiveButton("确认", new NameEditListener(this, editbox));
		alert.show();
	}

	private void showDescEditor() {
		final EditText editbox = new EditText(this);
		editbox.setFocusable(true);
		// Five lines tall with text anchored at the top, to fit longer descriptions.
		editbox.setLines(5);
		editbox.setGravity(Gravity.TOP);
		AlertDialog.Builder alert = new AlertDialog.Builder(getContext2(), AlertDialog.THEME_HOLO_LIGHT);
		alert.setTitle("编辑详情").setView(editbox).setNegativeButton("取消", null)
				.setPositiveButton("确认", new DescEditListener(this, editbox));
		alert.show();
	}
	private void showCompanyEditor() {
		final EditText editbox = new EditText(this);
		editbox.setFocusable(true);
		AlertDialog.Builder alert = new AlertDialog.Builder(getContext2(), AlertDialog.THEME_HOLO_LIGHT);
		alert.setTitle("编辑公司名称").setView(editbox).setNegativeButton("取消", null)
				.setPositiveButton("确认", new CompanyEditListener(this, editbox));
		alert.show();
	}
	private void showServicePriceInput() {
		final EditText editbox = new EditText(this);
		editbox.setFocusable(true);
		// The TYPE_CLASS_NUMBER input type accepts only digits, so no decimal point or sign
		// reaches ServicePriceEditListener.
		editbox.setInputType(InputType.TYPE_CLASS_NUMBER);
		AlertDialog.Builder alert = new AlertDialog.Builder(getContext2(), AlertDialog.THEME_HOLO_LIGHT);
		alert.setTitle("编辑服务价格").setView(editbox).setNegativeButton("取消", null)
				.setPositiveButton("确认", new ServicePriceEditListener(this, editbox));
		alert.show();
	}
	private void closeBaseService(){
		// Looks up the base-service record first and hands the result to CloseBaseServiceCallback.
		FuwuXuquManager.getBaseFuwuXuquList(new CloseBaseServiceCallback(this), mUserId, "1", UserSession.getAccessToken(), 1, 0);
	}
	final  void invalidateBaseService(){
		List<StringKeyValue> params = new ArrayList<StringKeyValue>();
		// Sets jcfw_valid to "0" on mUserId's base service.
		params.add(new StringKeyValue("jcfw_valid", "0"));
		FuwuXuquManager.updateFuXuquBase(UserSession.getAccessToken(), params, mUserId, new InvalidateBaseServiceCallback(this));
	}
	/**
	 * The same numeric dialog as showServicePriceInput, but confirmed through
	 * BaseServicePriceEditListener.
	 */
	final void showBaseServicePriceEditor(){
		final EditText textbox = new EditText(this);
		textbox.setInputType(InputType.TYPE_CLASS_NUMBER);
		textbox.setFocusable(true);
		AlertDialog.Builder alert = new AlertDialog.Builder(getContext2(), AlertDialog.THEME_HOLO_LIGHT);
		alert.setTitle("编辑服务价格").setView(textbox).setNegativeButton("取消", null)
				.setPositiveButton("确认", new BaseServicePriceEditListener(this, textbox));
		alert.show();
	}

	public static List<StringKeyValue> validParams() {
		// Returns a new list on each call, so callers can append to it without affecting other
		// callers.
		List<StringKeyValue> params = new ArrayList<>();
		params.add(new StringKeyValue("isvalid", "1"));
		return params;
	}

	public static void insertUserField(String token, UserField field, CommonCallback.InsertReturn callback) {
		List<StringKeyValue> params = validParams();
		// An empty user_id or dict_id is left out of the insert rather than sent as a blank value.
		if (!TextUtils.isEmpty(field.user_id)) {
			params.add(new StringKeyValue("user_id", field.user_id));
		}
		if (!TextUtils.isEmpty(field.dict_id)) {
			params.add(new StringKeyValue("dict_id", field.dict_id));
		}
		CommonManager.insertTable(token, "user_zzly_ref", params, callback);
	}

	// 参数未被使用，总是把当前用户的领域关联置为无效
	public static void invalidateUserField(String token, UserField field, CommonCallback.InsertReturn callback) {
		// The id sent is the static shownUserId, the profile showUser last displayed. The result
		// goes to a new ZzlyInvalidateCallback.
		CommonManager.updateZhiDuanValue(UserSession.getAccessToken(), "user_zzly_ref", shownUserId, "isvalid", "0", new ZzlyInvalidateCallback());
	}

	/**
	 * Sets the ListView's layout height to the sum of its measured rows plus dividers. For
	 * example, 3 rows of 100 px with a 2 px divider give 300 + 2*2 = 304 px.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		View listItem = null;
		// UNSPECIFIED mode measures each row without a width limit.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
		for (int i = 0; i < listAdapter.getCount(); i++) {
			//listAdapter.getView用来获取每一个列表项的布局
			listItem = listAdapter.getView(i, listItem, listView);
			if (i == 0) {
				listItem.setLayoutParams(new ViewGroup.LayoutParams(widthSpec,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			//计算子项View 的宽高
			listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
			//统计所有子项的总高度
			totalHeight = totalHeight + listItem.getMeasuredHeight();
		}
		
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		//listView.getDividerHeight()获取子项间分隔符占用的高度
		params.height = totalHeight+ (listView.getDividerHeight() *(listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	/**
	 * Sends the session user's id and access token to CommonManager.updateToken; the reply goes
	 * only to TokenUpdateCallback.
	 */
	static void updateImToken() {
			CommonManager.updateToken(UserSession.getAccessToken(),
					UserSession.getUser().ids, new TokenUpdateCallback());
	}

	/**
	 * An inner, non-static class, so onPostExecute can read currentTab and call the show methods;
	 * AsyncTask runs onPostExecute on the UI thread.
	 */
	public class LoadTask extends AsyncTask<String, Integer, byte[]> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected byte[] doInBackground(String... params) {
			// Runs on a background thread. fetchBytes returns null here, and the result is only
			// passed along.
			return fetchBytes(params);
		}
		protected void refreshCurrentTab(byte[] data) {
			// Calls AsyncTask's own onPostExecute, not this class's override, so there is no
			// recursion.
			super.onPostExecute(data);
			// Re-opens the current tab to reload its data; GERENXINXI and XUQU are not refreshed.
			if (currentTab == Tab.ZHUANLNA) {
				showZhuanlanTab();
			} else if (currentTab == Tab.FUWU) {
				showFuwuTab();
			} else if (currentTab == Tab.PINGJIA) {
				showPingjiaTab();
			} else if (currentTab == Tab.HUODONG) {
				showHuodongTab();
			}
		}
		@Override
		protected void onPostExecute(byte[] data) {
			refreshCurrentTab(data);
		}
		protected byte[] fetchBytes(String... params) {
			return null;
		}
	}
}
