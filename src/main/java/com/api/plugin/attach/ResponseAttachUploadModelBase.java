/*
 * Plain holder for an upload reply's code, task id and operation type.
 */
package com.api.plugin.attach;

public class ResponseAttachUploadModelBase {
	public String code;
	public String task_id;
	public String op_type;
}
