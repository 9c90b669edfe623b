/*
 * Serializable dict row whose pid holds the parent's code. DictManager.sortOut and sortOutToMap
 * fill childrens in place by matching each pid to a code.
 */
package com.api.pluginv2.dict;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DictItemModel implements Serializable {

	private static final long serialVersionUID = 3688330503719644892L;
	public String ids;
	public String code;
	public String pid;                     //上级字典编码
	public String name;
	public int orderid;
	public String kind_id;               //字典类型编码
	public String remarks;
	/**
	 * Starts empty so sorting can append without null checks. Sorting the same objects again keeps
	 * appending to it.
	 */
	public List<DictItemModel> childrens = new ArrayList<DictItemModel>();
	public List<DictItemModel> child = new ArrayList<DictItemModel>();
}
