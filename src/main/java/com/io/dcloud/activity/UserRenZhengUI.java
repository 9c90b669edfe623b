/*
 * Collects the user's verification details: unit name, position, address, phone, email,
 * achievementInput text, selected fields and an image. An image from the camera or the gallery
 * returns in onActivityResult. There a rounded 100×100 preview is shown and the file is uploaded
 * with AttachManager2.uploadAvatar. The submit button runs submitForm, which requires five fields,
 * copies the inputs into authItem and sends it with AuthManager.insertAuthPro. onCreate creates
 * authItem and fieldPicker, and submitForm relies on both.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.api.plugin.attach.AttachManager2;
import com.api.pluginv2.auth.AuthManager;
import com.api.pluginv2.auth.AuthProItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.gallery.RoundedBitmapDrawable;
import com.io.dcloud.common.graphics.SafeBitmaps;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.DictTabPanel;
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
import java.util.Locale;
import java.util.Set;

public class UserRenZhengUI extends BaseActivity {

	@ViewInject(R.id.edDept)     private EditText deptInput;
	@ViewInject(R.id.edZw)       private EditText positionInput;
	@ViewInject(R.id.edAddress)  private EditText addressInput;
	@ViewInject(R.id.edTel)      private EditText telInput;
	@ViewInject(R.id.edEmail)    private EditText emailInput;
	@ViewInject(R.id.edXscg)     private EditText achievementInput;
	@ViewInject(R.id.resume_pic)   ImageView resumeImage;
	@ViewInject(R.id.btnSubmit) Button submitButton;
	/**
	 * A single model kept for the life of the screen; each submit overwrites its fields.
	 */
	private AuthProItemModel authItem;
	/**
	 * The first path from the gallery result, which is decoded for the preview and then uploaded.
	 */
	private String galleryPath;
	/**
	 * Its selected tags become zjly_id and its selected text becomes zjly_name at submit.
	 */
	private DictTabPanel fieldPicker;
	/**
	 * Copied into authItem.resume on submit.
	 */
	String resumePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_renzheng);
		// Runs after setContentView so the injected fields and @OnClick handlers bind to this
		// layout.
		ViewUtils.inject(UserRenZhengUI.this);
		setSoftInputHideEnabled(true);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT,HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText("资料认证");
		this.authItem=new AuthProItemModel();
		fieldPicker=new DictTabPanel(getContext2(),this);
		// Allows several field tags to be chosen; submitForm joins them into one string.
		fieldPicker.setMultiSelect(true);
	}
	public static void launch(Context from) {
		Intent intent = new Intent(from, UserRenZhengUI.class);
		from.startActivity(intent);
	}
	@OnClick(R.id.resume_pic)
	public void onPickImage(View v){
		// The picker is given the same path that the camera branch of onActivityResult later
		// decodes.
		PhotoPicker.showPhotoPickerDialog(UserRenZhengUI.this,FilePaths.getLabPicPath());
	}
	@OnClick({R.id.btnSubmit})
	public void onSubmitClick(View v){
		switch (v.getId()) {
			case R.id.btnSubmit:
				submitForm();
				break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 10: photo taken with the camera
		if (resultCode == 10){
			// A camera result is ignored unless external storage is mounted.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				//图片文件名称
				DateFormat df = new DateFormat();//android.text.format.DateFormat，一个用于java.util.Date和java.util.Calendar的格式化包装器
				// "HH" is the 24-hour clock field.
				String imgName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
				String orignalPath=FilePaths.getLabPicPath();
				// The full-size bitmap is kept for saving, and only the 100×100 thumbnail is
				// rounded for the preview.
				Bitmap bitmap = SafeBitmaps.decodeFile(orignalPath);
				Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
				RoundedBitmapDrawable round = new RoundedBitmapDrawable(thumbnail, true, 0);
				//判断目录是否存在不存在则创建mkdirs()方法
				String attachPath = orignalPath;
				// The target folder comes from the picture path and is created if it is missing.
				File destDir = new File(AttachManager2.getAttachPath(attachPath));
				destDir.mkdirs();
				//保存文件
				String dest = AttachManager2.getAttachPath(attachPath) + imgName;
				FileOutputStream fOut = null;
				try {
					fOut = new FileOutputStream(dest);
					// Saves the full bitmap, not the thumbnail, as JPEG at quality 100.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
				}catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				}finally{
					// When opening the file failed, fOut stays null and nothing is closed, and the
					// preview and upload below are skipped.
					try {
						if (fOut != null) {
							fOut.flush();
							fOut.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				resumeImage.setImageDrawable(round);
				// Uploads the saved copy at dest, not the original capture path.
				AttachManager2.uploadAvatar(UserSession.getAccessToken(), dest, new CameraUploadCallback(this));
			}
	}else if(resultCode==Activity.RESULT_OK) {
			// Only the first entry of the returned path list is used. The extra key must match the
			// one the gallery screen writes.
			galleryPath = data.getExtras().getStringArrayList("MutipleGalleryActivity_Path_List").get(0).toString();
			Bitmap bitmap = SafeBitmaps.decodeFile(galleryPath);
			bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
			RoundedBitmapDrawable round = new RoundedBitmapDrawable(bitmap,false, 0);
			resumeImage.setImageDrawable(round);
			// The gallery file is uploaded from its own path, without being copied first.
			AttachManager2.uploadAvatar(UserSession.getAccessToken(), galleryPath, new GalleryUploadCallback(this));
		}
	}
	private void submitForm(){
		// The checks run in order and stop at the first empty field with one message.
		// achievementInput and the field picker are not required.
		if(TextUtils.isEmpty(deptInput.getText().toString())){
			showMessage("请输入单位名称");
		}else if(TextUtils.isEmpty(positionInput.getText().toString())){
			showMessage("请输入现在职位");
		}else if(TextUtils.isEmpty(addressInput.getText().toString())){
			showMessage("请输入通信地址");
		}else if(TextUtils.isEmpty(telInput.getText().toString())){
			showMessage("请输入联系电话");
		}else if(TextUtils.isEmpty(emailInput.getText().toString())){
			showMessage("请输入联系邮箱");
		}else{
			this.authItem.resume=resumePath;
			this.authItem.dept=deptInput.getText().toString();
			this.authItem.zw=positionInput.getText().toString();
			this.authItem.address=addressInput.getText().toString();
			this.authItem.tel=telInput.getText().toString();
			this.authItem.mail=emailInput.getText().toString();
			this.authItem.xscg=achievementInput.getText().toString();
			this.authItem.user_id=UserSession.getUser().ids;
			// The user's alias is sent to insertAuthPro as a separate type argument, outside
			// authItem.
			String authType=UserSession.getUser().alias;

			Set<String> set= fieldPicker.getSelectedTags();
			StringBuffer idsBuffer = new StringBuffer();
			for( String id : set ){
				idsBuffer.append(id + ",");
			}
			// Drops the trailing comma. For tags a and b, the buffer "a,b," has its last comma at
			// 3, and substring(0,3) gives "a,b". With no tags, lastIndexOf returns -1, Math.max
			// turns it into 0, and the result is empty.
			this.authItem.zjly_id=idsBuffer.substring(0,Math.max(0,idsBuffer.lastIndexOf(",")));
			this.authItem.zjly_name=fieldPicker.getSelectedText();

			// The check runs after authItem is filled, so a failed check leaves the model updated
			// but unsent.
			if(!NetworkUtils.checkNetwork(getContext2())){
				return;
			}
			// Disabled before sending so the form cannot be submitted again while this request is
			// pending.
			submitButton.setEnabled(false);
			//提交表单
			AuthManager.insertAuthPro(UserSession.getAccessToken(),authItem,authType,new UserAddAuthCallback(this));
		}
	}
}
