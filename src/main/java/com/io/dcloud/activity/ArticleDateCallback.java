package com.io.dcloud.activity;

/**
 * Projects of a day picked in the calendar or the date tabs; shown like the first load.
 */
class ArticleDateCallback extends ArticleListCallback2 {
	ArticleDateCallback(XiangMuShenBaoListUI owner) {
		super(owner);
	}
}
