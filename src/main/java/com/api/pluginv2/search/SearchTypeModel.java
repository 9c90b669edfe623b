package com.api.pluginv2.search;

import java.util.ArrayList;
import java.util.List;

/**
 * The search types (search kinds) as one value.
 */
public class SearchTypeModel extends ArrayList<SearchItemModel> {
	private static final long serialVersionUID = 1L;

	public List<SearchItemModel> getList() {
		return this;
	}
}
