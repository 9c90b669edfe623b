package com.api.pluginv2.haichuangbang;

/**
 * A recommended talent as the details screen shows it (see PublicApiCallback).
 */
public class PersonelRecommendItemModel {
	public String item_name;
	public String item_image;
	public String item_center_image;
	public String item_education;
	public String item_school;
	public String item_graduation;
	public String item_recommend;
	public String item_tag;
	public String item_user_id;
	public String user_name;
}
