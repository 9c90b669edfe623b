/*
 * {msg_code, data} result holding a list of ArticleItemModel as data.
 */
package com.api.pluginv2.article;

import java.util.List;

public class ChuangyeKetangResultModel {
	public int msg_code;
	public List<ArticleItemModel> data;
}
