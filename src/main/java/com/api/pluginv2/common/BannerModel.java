package com.api.pluginv2.common;

/**
 * Home banner: pic is the image path, kind_id the target kind, table_ids the target record.
 */
public class BannerModel {
	public String pic;
	public String kind_id;
	public String table_ids;
}
