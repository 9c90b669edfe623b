/*
 * Serializable record of one zhuanlan post with its author's alias, avatar and user type, plus
 * reply and like counts that default to zero as primitive longs.
 */
package com.api.pluginv2.article;

import java.io.Serializable;

public class ZhuanlanItemModel implements Serializable{
	private static final long serialVersionUID = -7312564304562818964L;
	public String ids;
	public String title;
	public String content;
	public String content_char;
	public String create_time;
	public String user_id;// 动态的发布者ID
	public String alias;// 动态发布者的别名
	public long hf_num; // 回复数
	public long dz_num; // 点赞数
	public String icon; // 发布动态人的头像(关联查询fh_picture.ids)
	public String usertype_id;// 发布动态人的类型 1:投资人 2:机构 3:创业者
}
