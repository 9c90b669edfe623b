package com.api.pluginv2.appversion;

import java.io.Serializable;

/**
 * Fields follow the column list in getVersionList, which does not ask for publish_time or isvalid.
 */
public class AppversionItemModel implements Serializable {
	private static final long serialVersionUID = -7719866365804500720L;
	public String ids;// 版本记录ID
	public int version_no; // 版本号
	public String description; // 版本说明描述
	public String publish_time; // 发布时间
	public String url; // 版本下载地址
	public String bakurl; // 版本备份下载地址
	public int packge_size; // 安装包大小
	public String creation_time; // 创建时间
	public String isvalid; // 1=有效；2=无效；
	public String version_name; // 版本名称
	/**
	 * A String, so compare it with "1", not with an int.
	 */
	public String isconstraint; // 是否强制更新；0=非强制更新，1强制更新；
}
