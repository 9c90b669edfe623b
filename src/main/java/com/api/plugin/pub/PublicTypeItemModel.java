/*
 * Row model for the public_type table, mapped through the xUtils Table and Id annotations. Each
 * row holds a type entry with its parent type id, name, image, model id and creation time, and it
 * can be serialized.
 */
package com.api.plugin.pub;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 所属行业基础数据
 * @title PublicTypeItemModel.java
 *
 */
@Table(name = "public_type")
public class PublicTypeItemModel implements Serializable {

	private static final long serialVersionUID = -7898879335924226324L;

	/**
	 * Private column mapped as the table id; neither constructor nor toString touches it.
	 */
	@Id(column = "id")
	private int id;
	
	public int type_id;				//类型id
	public int parent_id;			//父类型id
	public String type_name; 		//类型名称
	public String image;
	public int model_id;			//模型id
	public String create_time;

	public PublicTypeItemModel(){}

	/**
	 * Leaves id and model_id at 0; note that create_time comes before image in the parameter
	 * order.
	 */
	public PublicTypeItemModel(int type_id, int parent_id, String type_name,
			String create_time, String image) {
		super();
		this.type_id = type_id;
		this.parent_id = parent_id;
		this.type_name = type_name;
		this.create_time = create_time;
		this.image = image;
	}
	
	public String toString(){
		return "type_id: " + this.type_id + " parent_id: " + this.parent_id + "  type_name: "+ this.type_name 
				+ "  create_time: " + this.create_time + "  image: " + this.image;
		
	}	

}
