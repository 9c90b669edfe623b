/*
 * Serializable investor authentication record: fund name and stage, a funding range from
 * fund_begin to fund_end as ints, a phone number and four picture ids.
 */
package com.api.pluginv2.auth;

import java.io.Serializable;

public class AuthInvestorItemModel implements Serializable{
	private static final long serialVersionUID = 4893565559459166564L;
	/**
	 * 主键
	 */
	public String ids;
	/**
	 * 基金名称
	 */
	public String name;
	/**
	 * 基金投资阶段
	 */
	public String stage;
	/**
	 * 资助金额-起
	 */
	public int fund_begin;
	/**
	 * 资助金额-止
	 */
	public int fund_end;
	/**
	 * 手机号
	 */
	public String phone;
	/**
	 * 图片id1
	 */
	public String pic1;
	/**
	 * 图片id2
	 */
	public String pic2;
	/**
	 * 图片id3
	 */
	public String pic3;
	/**
	 * 图片id4
	 */
	public String pic4;
}
