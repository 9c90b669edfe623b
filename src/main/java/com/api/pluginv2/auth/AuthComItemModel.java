package com.api.pluginv2.auth;

import java.io.Serializable;

public class AuthComItemModel  implements Serializable{
	private static final long serialVersionUID = 8167329152012544203L;
	public String ids;// 主键
	public String user_id;// 用户ID
	public String company_name;// 公司名称
	public String address;// 公司地址
	public String tel;// 公司电话
	public String mail;// 公司邮箱
	public String www;// 公司网址
	public String summary;// 公司简介
	public String jgtp;// 图片1（机构二维码）
	public String jghm;// 机构头像
	public String service;// 服务内容
	/**
	 * spjg_id also appears on ArticleItemModel as a service organization ID.
	 */
	public String spjg_id;// 认证ID
	/**
	 * zztp and zzhm hold stored picture IDs, not image data.
	 */
	public String zztp;// 图片1制造图片一样，存放图片实际ID的
	public String zzhm;// 图片2二维码，存放图片实际ID的
}
