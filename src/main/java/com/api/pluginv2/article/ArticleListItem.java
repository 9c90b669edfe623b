/*
 * Same JSON fields as ArticleItemModel; it adds only a serialVersionUID.
 */
package com.api.pluginv2.article;

public class ArticleListItem extends ArticleItemModel {
	private static final long serialVersionUID = 1L;
}
