/*
 * Adds the stored attachment's name to the upload reply fields.
 */
package com.api.plugin.attach;

public class ResponseAttachUploadModel extends ResponseAttachUploadModelBase {
	public String attach_name;
}
