/*
 * Builds a folder path under the external storage DCIM directory and creates the folder when it is
 * absent. It also uploads an image file as a multipart POST through the xUtils HTTP client and
 * reads file sizes. The upload is asynchronous: uploadAvatar returns at once. The anonymous
 * RequestCallBack then logs progress under logTag and reports the server's reply path, or null, to
 * the given AttachCallback2.
 */
package com.api.plugin.attach;

import android.os.Environment;
import android.text.SpannableStringBuilder;

import com.api.core.LogUtil;
import com.api.core.ServiceBase;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

import java.io.File;

public class AttachManager2 extends ServiceBase{
	static String logTag = "attach";

	/**
	 * 获取导出路径
	 * @return
	 */
	public static String getAttachPath(String moduleName)	{
			//先构造字符串
			SpannableStringBuilder exportPath_string = new SpannableStringBuilder();
			exportPath_string.append("/DCIM/");
			// An empty moduleName leaves the path ending in /DCIM/, and a null one throws
			// NullPointerException on this equals call; for "photos" the suffix becomes
			// /DCIM/photos.
			if (!moduleName.equals(""))		{
				exportPath_string.append(moduleName);
			}
			
			String exportPath = Environment.getExternalStorageDirectory().getPath() + exportPath_string.toString();

			File exportDir = new File(exportPath);
			// mkdirs also creates missing parent folders; its result is not checked, so the path
			// is returned either way.
			if (!exportDir.exists()){
				exportDir.mkdirs();
			}
			return exportPath;
	}

	/*
	 * 上传头像.
	 */
	public static boolean uploadAvatar(String session_id,final String filePath,final AttachCallback2 caller)
	{
		File file = new File(filePath);

		RequestParams params = new RequestParams();

		// The session id travels in the query string, not in the form body.
		String url = "http://www.upload-host.example/jf/platform/apiupload/eos_upload?session="+session_id;

 		// The image goes in the picFile part, with the third argument given as its MIME type.
 		params.addBodyParameter("picFile", file, "jpg/png/gif");
		params.addBodyParameter("Charset", "UTF-8");
		params.addBodyParameter("Content-Type", "multipart/form-data;boundary="+"*****");
		params.addBodyParameter("Connection", "Keep-Alive");

		new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
		new RequestCallBack<String>(){
		    @Override
		    public void onStart() {
		    	LogUtil.d(logTag, "conn...");
		    }
		    @Override
		    public void onLoading(long total, long current, boolean isUploading) {
		    	if (isUploading){
		    		LogUtil.d(logTag,"upload: " + current + "/" + total);
		    	}else{
		    		LogUtil.d(logTag,"reply: " + current + "/" + total);
		    	}
		    }
		    @Override
		    public void onSuccess(ResponseInfo<String> responseInfo) {
		    	LogUtil.d(logTag,"reply: " + responseInfo.result);
		    	// Stays null when the reply is not JSON or has no response key, so the callback
		    	// receives null just as it does on an HTTP failure in onFailure.
		    	String response = null;
				try {
					JSONObject resp = new JSONObject(responseInfo.result.toString());
					// Turns any backslash-slash pairs into plain slashes, e.g. a\/b.jpg becomes
					// a/b.jpg.
					response = resp.getString("response").replace("\\/", "/")
							.toString();

				} catch (Exception e) {
					e.printStackTrace();
				}
				caller.OnAttachUploadPic(response);
		    }
		    @Override
		    public void onFailure(HttpException error, String msg) {
		    	LogUtil.d(logTag, error.getExceptionCode() + ":" + msg);
		    	caller.OnAttachUploadPic(null);
		    }
		});

		// Returns true once the request is started; success or failure is only known through the
		// callback.
		return true;
	}

	/**
	 * File.length gives 0 when the path does not exist.
	 */
	public static long getFileSize(String filePath){
		return new File(filePath).length();
	}
}
