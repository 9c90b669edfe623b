/*
 * Every page is inflated and starts loading in the constructor, and all pages are kept in a list.
 * The pager then only attaches and detaches those same views, so no page is ever recreated.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.api.pluginv2.article.ArticleTabModel;
import com.io.dcloud.R;
import com.io.dcloud.customView.ObservableWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per article tab, titled with the tab's title. Each page is a web view showing the tab's
 * content: a web address is loaded, any other content is shown as HTML.
 */
public class ArticleDetailsAdapter extends PagerAdapter {

	/**
	 * Kept in the same order as views, so page titles are read from it by position.
	 */
	private List<ArticleTabModel> tabs;
	private List<View> views = new ArrayList<View>();

	public ArticleDetailsAdapter(Context context, List<ArticleTabModel> tabs) {
		this.tabs = tabs;
		LayoutInflater inflater = LayoutInflater.from(context);
		for (ArticleTabModel tab : tabs) {
			// The page is inflated with no parent, because the container is only known when the
			// page is attached.
			View view = inflater.inflate(R.layout.item_article_details, null);
			ObservableWebView webView = (ObservableWebView) view.findViewById(R.id.content);
			// Appending "" turns null content into the text "null" instead of failing.
			String content = tab.content + "";
			// Only http and https addresses are loaded as pages. Any other text, including other
			// schemes, is shown as HTML.
			if (URLUtil.isNetworkUrl(content)) {
				webView.loadUrl(content);
			} else {
				webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
			}
			views.add(view);
		}
	}

	public List<View> getViews() {
		return views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabs.get(position).title;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The pages are the views themselves, so comparing identity is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view is only detached here and stays in views, so it is attached again when the page
		// comes back.
		container.removeView((View) object);
	}
}
