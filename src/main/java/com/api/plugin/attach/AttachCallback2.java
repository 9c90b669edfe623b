package com.api.plugin.attach;

public interface AttachCallback2 {
	/**
	 * url: the stored file's path from the server, or null when the upload failed.
	 */
	void OnAttachUploadPic(String url);
}
