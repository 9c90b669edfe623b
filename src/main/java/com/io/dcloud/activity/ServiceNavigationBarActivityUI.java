/*
 * Two-pane category browser built from the static dictItems list: a left list of top-level
 * categories and a right grid of their children. loadCategories starts a count query whose
 * CategoryCountCallback receives this activity. Clicking a left row marks it selected and calls
 * showCategory. showCategory sets the header title and image, builds a sorted copy of the matching
 * children, and pads that copy to an even size. It then attaches a grid click listener chosen by
 * category code. kindId picks the branch in getChildItems, and in the filtering branch
 * selectedCodes decides which children appear.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Left-list row clicks arrive in onItemClick through this interface.
 */
public class ServiceNavigationBarActivityUI extends BaseActivity implements AdapterView.OnItemClickListener {

	// 侧边栏listview布局控件
	@ViewInject(R.id.left_listview)
	ListView leftListView;

	// 侧边栏的adapter
	 com.io.dcloud.adapter.ServiceLeftAdapter leftAdapter;
	 /**
	  * Replaced by a fresh adapter on every showCategory call.
	  */
	 private com.io.dcloud.adapter.ServiceRightAdapter gridAdapter;

	// gridFragment顶部title
	@ViewInject(R.id.tv_right_title)
	private TextView rightTitle;
	// gridFragment顶部的点击layout
	@ViewInject(R.id.linearlayout_click)
	LinearLayout clickLayout;

	// gridFragmeng顶部图片控件
	@ViewInject(R.id.image)
	private ImageView headerImage;

	// gridview布局控件
	@ViewInject(R.id.gview)
	private GridView gridView;

	// 侧边栏上的子项
	static List<DictItemModel> dictItems = new ArrayList<DictItemModel>();

	/**
	 * Read from the "kind_id" extra in loadCategories and passed to getChildItems to choose its
	 * branch.
	 */
	String kindId;
	/**
	 * Matched with contains on its string form, so a code that sits inside a longer listed code
	 * also counts. For example, "01" matches inside "1010".
	 */
	final StringBuffer selectedCodes = new StringBuffer();

	/**
	 * All three values travel in one Bundle. onCreate calls equals on kind_id directly, so it must
	 * not be null.
	 */
	public static void start(Context context, String title, String kind_id, String titleName) {
		Intent intent = new Intent(context, ServiceNavigationBarActivityUI.class);
		Bundle extras = new Bundle();
		extras.putString("titleName", titleName);
		extras.putString("kind_id", kind_id);
		extras.putString("", title);
		intent.putExtras(extras);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_navigation_bar);
		ViewUtils.inject(this); // 注入view和事件
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		// getStringExtra returns null for an absent extra, so this line needs kind_id to be
		// present.
		if (getIntent().getStringExtra("kind_id").equals("")) {
			getHeaderBar().getTitleTextView().setText("");
		} else if (getIntent().getStringExtra("kind_id").equals("")) {
			getHeaderBar().getTitleTextView().setText("");
		}

		loadCategories();

	}

	private void loadCategories() {
		kindId = getIntent().getStringExtra("kind_id");
		// The count query carries a single key/value parameter.
		List<StringKeyValue> keyValues = new ArrayList<StringKeyValue>();
		keyValues.add(new StringKeyValue("", ""));
		// Without network, no spinner is shown and no request is sent.
		if (NetworkUtils.hasNetwork(getContext2())) {
			setWaitingMessage(R.string.common_loading_data);
			CommonManager.getFuwuXuquByFwlxId(UserSession.getAccessToken(), "sql_fwxq_count",
					keyValues, new CategoryCountCallback(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// A RESULT_OK result under code 4503 carries an area_name extra, which becomes the
		// header's right-hand text.
		case 4503:
			if (resultCode == RESULT_OK) {
				String area_name = data.getStringExtra("area_name");
				getHeaderBar().getRightTextView().setText(area_name);
			}
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Storing the selection in the adapter and notifying it moves the highlight to the tapped
		// row.
		leftAdapter.setSelectedPosition(position);
		leftAdapter.notifyDataSetChanged();
		// Each row is a StringKeyValue whose key is the category code and whose value is its
		// display title.
		String title = ((StringKeyValue) parent.getItemAtPosition(position)).getValue();
		String code = ((StringKeyValue) parent.getItemAtPosition(position)).getKey();
		// The header layout's listener is rebuilt on every click so that it carries the current
		// code and title.
		clickLayout.setOnClickListener(new LeftItemClickListener(this, code, title));
		showCategory(code, title);

	}

	public void showCategory(String code, String title) {
		rightTitle.setText(title);
		// The image URL is built from the matched dictionary item's remarks field followed by
		// ".png".
		ImageLoader.getInstance().displayImage("" + findDictItem(code).remarks + ".png", headerImage,
				App.squareImageOptions);

		List<DictItemModel> childData = getChildItems(code, kindId);
		// Sorting works on copies, so the order inside dictItems is untouched. The comparator
		// receives this activity.
		Collections.sort(childData, new DictItemComparator(this));
		// An odd count gets a filler item with code "10000", so the grid always gets an even
		// count: 5 children become 6. getChildItems always returns a list, never null.
		if (childData != null && childData.size() % 2 != 0) {
			DictItemModel newEmptyItem = new DictItemModel();
			newEmptyItem.code = "10000";
			childData.add(newEmptyItem);
		}
		gridAdapter = new com.io.dcloud.adapter.ServiceRightAdapter(getContext2(), childData);
		gridView.setAdapter(gridAdapter);
		// Codes "01" to "07" each get their own listener class. Any other code keeps whatever
		// listener the previous call attached.
		if (code.equals("01")) {
			gridView.setOnItemClickListener(new CategoryClickListener1(this, code, title));
		} else if (code.equals("02")) {
			gridView.setOnItemClickListener(new CategoryClickListener2(this, code, title));
		} else if (code.equals("03")) {
			gridView.setOnItemClickListener(new CategoryClickListener3(this, code, title));
		} else if (code.equals("04")) {
			gridView.setOnItemClickListener(new CategoryClickListener4(this, code, title));
		} else if (code.equals("05")) {
			gridView.setOnItemClickListener(new CategoryClickListener5(this, code, title));
		} else if (code.equals("06")) {
			gridView.setOnItemClickListener(new CategoryClickListener6(this, code, title));
		} else if (code.equals("07")) {
			gridView.setOnItemClickListener(new CategoryClickListener7(this, code, title));
		}

	}

	/** 获取右边grid显示的子项 */
	public List<DictItemModel> getChildItems(String code, String kindId) {
		// Both branches copy each child field by field. That keeps showCategory's sort and filler
		// append out of dictItems. childrens is copied as a reference, not duplicated.
		List<DictItemModel> models = new ArrayList<DictItemModel>();
		if (kindId.equals("")) {
			// Every top-level entry is scanned, so if several share the code, all of their
			// children are appended.
			for (int i = 0; i < dictItems.size(); i++) {
				if (dictItems.get(i).code.equals(code)) {
					for (DictItemModel model : dictItems.get(i).child) {
						// Only children whose code occurs somewhere within selectedCodes are kept.
						if (selectedCodes.toString().contains(model.code)) {
							DictItemModel copy = new DictItemModel();
							copy.ids = model.ids;
							copy.code = model.code;
							copy.name = model.name;
							copy.pid = model.pid;
							copy.childrens = model.childrens;
							copy.remarks = model.remarks;
							copy.kind_id = model.kind_id;
							copy.orderid = model.orderid;
							models.add(copy);
						}
					}
				}
			}
		} else if (kindId.equals("")) {
			for (int i = 0; i < dictItems.size(); i++) {
				if (dictItems.get(i).code.equals(code)) {
					for (DictItemModel model : dictItems.get(i).child) {
						DictItemModel copy = new DictItemModel();
						copy.ids = model.ids;
						copy.code = model.code;
						copy.name = model.name;
						copy.pid = model.pid;
						copy.childrens = model.childrens;
						copy.remarks = model.remarks;
						copy.kind_id = model.kind_id;
						copy.orderid = model.orderid;
						models.add(copy);
					}
				}
			}
		}
		return models;
	}

	/**
	 * Returns the last entry whose code matches. With no match it returns a new empty model rather
	 * than null, so callers may dereference it.
	 */
	public DictItemModel findDictItem(String code) {
		DictItemModel model = new DictItemModel();
		for (int i = 0; i < dictItems.size(); i++) {
			if (dictItems.get(i).code.equals(code)) {
				model = dictItems.get(i);
			}
		}
		return model;
	}

}
