/*
 * Collects a listing from a form and submits it as a ChuangyeKongjianItemModel through
 * ChuangyeKongjianManager.insertChuangyeKongjian. A picture from the camera or gallery arrives in
 * onActivityResult, is shown as a 100x100 rounded thumbnail and is uploaded with
 * AttachManager2.uploadAvatar. The chosen area is read back from static state in ViewUtils2. The
 * single gardenItem created in onCreate is overwritten on every submit attempt, and picUrl is
 * copied into it only at that moment.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.plugin.attach.AttachManager2;
import com.api.plugin.pub.PublicTypeItemModel;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianManager;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class GardenPublishUI_v2 extends BaseActivity{
	@ViewInject(R.id.layout_unnecessary) LinearLayout unnecessaryLayout;
	@ViewInject(R.id.garden_pic) ImageView gardenPic;
	
	@ViewInject(R.id.garden_acreage_fill_tip) View acreageFillTip;
	@ViewInject(R.id.garden_price_fill_tip) View priceFillTip;
	@ViewInject(R.id.garden_area_fill_tip) View areaFillTip;
	@ViewInject(R.id.garden_desc_fill_tip) View descFillTip;
	@ViewInject(R.id.garden_condition_fill_tip) View conditionFillTip;
	@ViewInject(R.id.garden_material_fill_tip) View materialFillTip;
	@ViewInject(R.id.garden_contact_fill_tip) View contactFillTip;
	
	@ViewInject(R.id.garden_arrow_text) private EditText nameText;
	@ViewInject(R.id.garden_name_fill_tip) private EditText nameTipInput;
	@ViewInject(R.id.garden_acreage_text) private EditText acreageInput;
	@ViewInject(R.id.garden_price_text) private EditText priceInput;
	@ViewInject(R.id.garden_area_text) private TextView areaView;
	@ViewInject(R.id.garden_desc_text) private EditText descInput;
	@ViewInject(R.id.garden_condition_text) private EditText conditionInput;
	@ViewInject(R.id.garden_material_text) private EditText materialInput;
	@ViewInject(R.id.garden_contact_text) private EditText contactInput;
	@ViewInject(R.id.garden_company_text) private EditText companyInput;
	@ViewInject(R.id.garden_procedure_text) private EditText procedureInput;
	@ViewInject(R.id.garden_service_text) private EditText serviceInput;
	@ViewInject(R.id.garden_policy_text) private EditText policyInput;
	@ViewInject(R.id.garden_supporting_text) private EditText supportingInput;
	@ViewInject(R.id.garden_content_text) private EditText contentInput;
	@ViewInject(R.id.garden_lxr_text) private EditText lxrInput;

	private PublicTypeItemModel typeItem;

	private ChuangyeKongjianItemModel gardenItem;
	
	@OnClick({R.id.garden_publish, R.id.tvWebPublish})
	public void onActionClick(View view) {
		switch (view.getId()) {
		case R.id.garden_publish:
			// Integer.parseInt throws NumberFormatException for a size or price beyond the int range.
			try {
				submitForm();
			} catch (NumberFormatException e) {
				showMessage("");
			}
			break;
		case R.id.tvWebPublish:
			// onActivityResult matches request code 100 and hands this scan result to
			// ViewUtils2.handleScanResult.
			CaptureActivity.startCapture(this, 100);
			break;
		}
	}
	public static void start(Context ctx) {
		ctx.startActivity(new Intent(ctx, GardenPublishUI_v2.class));
	}
	@OnClick(R.id.garden_type)
    public void onTeamTypeClick(View view) {
    	
    	PublicTeamTypeSelectUI.start(this, "");
    }
	private int pendingCode;
	String picUrl;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		//二维码扫描返回
		if (requestCode == 100) {
			if (resultCode == Activity.RESULT_OK) {
				ViewUtils2.handleScanResult(this, data, "");
			}
			return;
		}
		

		//拍照获取图像
		if (resultCode == 10) { 
			// The copy below goes to external storage, so nothing is done unless that storage is
			// mounted.
			if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

				return;
			}
			String filename = null;
			DateFormat df = new DateFormat();  
			filename = df.format("", Calendar.getInstance(Locale.CHINA)) + ".jpg";  

			// This is the same FilePaths.getLabPicPath() location that onPhotoClick hands to
			// PhotoPicker.
			String path = FilePaths.getLabPicPath();
			// 5242880 bytes is 5 x 1024 x 1024, the 5 MB limit stated in the message.
			if (AttachManager2.getFileSize(path) > 5242880) {
				showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
				return;
			}

			Bitmap cap = SafeBitmaps.decodeFile(path);
			Bitmap thumbnail = android.media.ThumbnailUtils.extractThumbnail(cap, 100, 100);
			RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(thumbnail, false, 0.0f);
			// The directory is created first so that FileOutputStream can open the copy; mkdirs
			// does nothing when the directory already exists.
			new File(AttachManager2.getAttachPath(path)).mkdirs();
			String copyPath  = AttachManager2.getAttachPath(path) + filename;
			
			FileOutputStream stream = null;
			try {  
				// The full decoded bitmap, not the thumbnail, is re-encoded at quality 100 into
				// the copy.
				stream = new FileOutputStream(copyPath);
				//格式为 JPEG
				cap.compress(Bitmap.CompressFormat.JPEG, 100, stream);  
			} catch (FileNotFoundException e) {
				e.printStackTrace();  
				// If the copy cannot be opened, the thumbnail is not shown and nothing is
				// uploaded; the finally block still runs first.
				return;
			} finally {  
				try {
					if (stream != null) {
						stream.flush();  
						stream.close();  
					}
				} catch (IOException e) {

					e.printStackTrace();  
				}
			}
			gardenPic.setImageDrawable(drawable);
			// The re-encoded copy is uploaded, not the file at the camera path.
			AttachManager2.uploadAvatar(UserSession.getAccessToken(), copyPath, new GardenCameraUploadCallback(this));
		}
		
		if (resultCode == Activity.RESULT_OK) {

			// The gallery returns a list of paths under this key and only the first is used.
			// imagePath keeps that path for the debug log in submitForm.
			Bundle bundle = data.getExtras();
			ArrayList<String> images = bundle.getStringArrayList("MutipleGalleryActivity_Path_List");
			imagePath = images.get(0).toString();
			if (AttachManager2.getFileSize(imagePath) > 5242880) {
				showMessage("您上传的图片太大，请把上传的图片限制在5M以内！");
				return;
			}

			Bitmap cap = SafeBitmaps.decodeFile(imagePath);
			Bitmap thumbnail = android.media.ThumbnailUtils.extractThumbnail(cap, 100, 100);
			RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(thumbnail, false, 0.0f);
			gardenPic.setImageDrawable(drawable);

			AttachManager2.uploadAvatar(UserSession.getAccessToken(), imagePath, new GardenGalleryUploadCallback(this));
			
			
		} else {
			// The area picker stores its choice in ViewUtils2. The name is shown here and then
			// cleared together with the picked name; the area id is not cleared here, and
			// submitForm reads it.
			if (!StringUtils.isEmpty(ViewUtils2.getSelectedAreaName())) {				
				areaView.setText(ViewUtils2.getSelectedAreaName());
			} else {
				areaView.setText("");
			}
			ViewUtils2.setSelectedAreaName("");
			ViewUtils2.setPickedName("");
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private String imagePath;

	@OnClick(R.id.garden_pic)
    public void onPhotoClick(View view) {
		
		// The camera output is written to getLabPicPath, which is the path the resultCode 10
		// branch reads back.
		PhotoPicker.showPhotoPickerDialog(this, FilePaths.getLabPicPath());
		
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_garden_publish_v2);
		ViewUtils.inject(this);
		gardenItem = new ChuangyeKongjianItemModel();
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText(R.string.service_chain_enterprise_location_publish);
	}
	/**
	 * Copies every text field into gardenItem before any check, then checks them in order and
	 * stops at the first failure with a message. Acreage and price must be whole numbers above 0,
	 * and size and price are set only after both pass. Example: acreage "120" with price "0" shows
	 * the price message and leaves size unchanged.
	 */
	private void submitForm() {
		gardenItem.name = nameText.getText().toString();
		gardenItem.area_id = ViewUtils2.getSelectedAreaId();
		gardenItem.summary = descInput.getText().toString();
		gardenItem.rytj = conditionInput.getText().toString();
		gardenItem.sxcl = materialInput.getText().toString();
		gardenItem.tel = contactInput.getText().toString();
		gardenItem.enterprise = companyInput.getText().toString();
		gardenItem.rylc = procedureInput.getText().toString();
		gardenItem.service = serviceInput.getText().toString();
		gardenItem.zczc = policyInput.getText().toString();
		gardenItem.zbpt = supportingInput.getText().toString();
		gardenItem.content = contentInput.getText().toString();
		gardenItem.user_id = UserSession.getUser().ids;
		gardenItem.lxr = lxrInput.getText().toString();

		if (TextUtils.isEmpty(gardenItem.name)) {
			showMessage("");
		}  else if (StringUtils.isEmpty(gardenItem.area_id)) {
    		showMessage("");
    	} else if (TextUtils.isEmpty(acreageInput.getText()) || Integer.parseInt(acreageInput.getText().toString()) <= 0) {
			showMessage("请输入园区面积");
		} else if (TextUtils.isEmpty(priceInput.getText()) || Integer.parseInt(priceInput.getText().toString())<= 0) {
			showMessage("");
		}else {
			gardenItem.size = Integer.parseInt(acreageInput.getText().toString());
			gardenItem.price = Integer.parseInt(priceInput.getText().toString());
		
		if(TextUtils.isEmpty(gardenItem.summary)) {
			showMessage("");
		}else if(TextUtils.isEmpty(gardenItem.rytj)) {
			showMessage("");
		} else if(TextUtils.isEmpty(gardenItem.sxcl)) {
			showMessage("请输入所需材料");
		} else if(TextUtils.isEmpty(gardenItem.tel)) {
			showMessage("请输入联系方式");
		} else {
			// Without a connection nothing is sent and no message is shown. With a connection,
			// pic1 takes picUrl, which is null unless other code has assigned it, since this class
			// never does.
			if(NetworkUtils.isConnected(getContext2())) {
				
				DLog.debug("", "" +imagePath);
				gardenItem.pic1 = picUrl;
				ChuangyeKongjianManager.insertChuangyeKongjian(UserSession.getAccessToken(), "09", gardenItem, new GardenPublishCallback(this));
			}
			
		}
	}
}
}
