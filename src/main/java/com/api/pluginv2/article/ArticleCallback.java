/*
 * Declares listener interfaces for an integer project count, an article list, and a zhuanlan list
 * delivered with its total count as a string.
 */
package com.api.pluginv2.article;

import java.util.List;

public class ArticleCallback {
	public static interface ProjectCountReturn {
		public abstract void OnProjectCountReturn(Integer value);
	}

	public static interface ArticleChanged {
		public abstract void OnArticleListChange(List<ArticleItemModel> rts);
	}

	public static interface ZhuanlanChanged {
		public abstract void OnZhuanlanChanged(List<ZhuanlanItemModel> rts,
				String strTotalCount);
	}
}
