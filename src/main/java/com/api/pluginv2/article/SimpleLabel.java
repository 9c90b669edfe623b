/*
 * Serializable pair of a label code and its display name; the empty constructor leaves both null,
 * and the two-argument one sets both.
 */
package com.api.pluginv2.article;

import java.io.Serializable;

/**
 * 用于查询youfree.info_project_info中 project_id=** 的label标识code
 * 以后如果需要根据label的关联信息获取具体的其他信息，只需要增加字段信息即可
 * 
 * */
public class SimpleLabel implements Serializable{
	private static final long serialVersionUID = -3083010472048218794L;
	public String code;// 标签标识，对应youfree.yf_syzd_tag.code
	public String value;// 中文名称；

	public SimpleLabel() {
	}

	public SimpleLabel(String code, String value) {
		super();
		this.code = code;
		this.value = value;
	}
}
