/*
 * Serializable entry under an article, linked by article_id; the full constructor sets all five
 * fields, and the no-argument one leaves them at defaults.
 */
package com.api.pluginv2.article;

import java.io.Serializable;

public class ArticleTabModel implements Serializable{
	private static final long serialVersionUID = 5291370742521493769L;
	public String ids;
	public String article_id;
	public String title;// 条目的标题
	public String content;
	public int orderid;

	public ArticleTabModel() {
	};

	public ArticleTabModel(String ids, String article_id, String title,
			String content, int orderid) {
		super();
		this.ids = ids;
		this.article_id = article_id;
		this.title = title;
		this.content = content;
		this.orderid = orderid;
	}
}
