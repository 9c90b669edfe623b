/*
 * Shows the details of one startup-space listing, identified by the threadId passed in the Intent.
 * onCreate sets up the header bar and the list, then loadDetail reads threadId, sends a view-count
 * update and requests the detail list, handing this activity to both callbacks. showDetail fills
 * the summary fields from the first model, and buildGroups turns the model's text fields into the
 * ordered section titles and contents that ExpandableCapitalAdapter shows. onGroupExpand keeps one
 * section open at a time, and the ids saved by showDetail is what the question button passes on.
 */
package com.io.dcloud.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianField;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ExpandableCapitalAdapter;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Needed because buildGroups inflates the header layout with a null parent.
 */
@SuppressLint("InflateParams")
public class EnterpriseDetailsUI_v2 extends BaseActivity implements
		ExpandableListView.OnGroupCollapseListener,
		ExpandableListView.OnGroupExpandListener {

	/**
	 * These fields are bound by ViewUtils.inject in onCreate; buildGroups injects again against
	 * the inflated header, which binds any of them whose ids are found in the header layout.
	 */
	@ViewInject(R.id.title)
	TextView titleText;
	@ViewInject(R.id.icon)
	RecyclingImageView iconImage;

	@ViewInject(R.id.price1)
	TextView priceText;

	@ViewInject(R.id.read_num)
	TextView readNumText;

	@ViewInject(R.id.acreage1)
	TextView acreageText;

	@ViewInject(R.id.capital_item_listview)
	private ExpandableListView detailListView;

	/**
	 * Filled in loadDetail rather than onCreate, so it stays null when there is no network.
	 */
	private String threadId;
	private ExpandableCapitalAdapter adapter;

	/**
	 * The maps are keyed by fixed slots 0 to 6, so sections keep a fixed order whatever order the
	 * fields arrive in; the two lists are that order flattened, with titles and contents at
	 * matching indexes.
	 */
	private ArrayList<String> groupTitles = new ArrayList<String>();
	private Map<Integer, String> groupTitleMap = new HashMap<Integer, String>();
	private ArrayList<String> groupContents = new ArrayList<String>();
	private Map<Integer, String> groupContentMap = new HashMap<Integer, String>();

	// 用于传参
	private String ids;

	/**
	 * 启动界面
	 * 
	 * @param context
	 */
	public static void start(Context context, String threadId) {
		Intent intent = new Intent(context, EnterpriseDetailsUI_v2.class);
		// The "threadId" key must match the one loadDetail reads.
		intent.putExtra("threadId", threadId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capital_ui);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("创业空间详情");
		// Divider removed and height zeroed so sections sit flush.
		detailListView.setDivider(null);
		detailListView.setDividerHeight(0);
		loadDetail();
	}

	/**
	 * Reads only the first model, so the list must hold at least one item or get(0) throws.
	 */
	void showDetail(List<ChuangyeKongjianItemModel> detailmodel) {
		if (!TextUtils.isEmpty(detailmodel.get(0).pic1)) {
			// pic1 is appended to a fixed host as a path; when it is empty no load starts and the
			// icon is left unchanged.
			ImageLoader.getInstance().displayImage(
					"http://www.app-host.example" + detailmodel.get(0).pic1,
					iconImage, App.squareImageOptions);
		}
		titleText.setText(detailmodel.get(0).name);
		priceText.setText(detailmodel.get(0).price + "元");
		// The cast drops any fraction, so a size of 85.7 shows as "85平方米".
		acreageText.setText((int) detailmodel.get(0).size + "平方米");
		ids = detailmodel.get(0).ids;
		if (detailmodel.get(0).tel.length() > 30) {
		}
		// Concatenating "" makes a String, because setText with an int would be read as a string
		// resource id.
		readNumText.setText(detailmodel.get(0).dj_num + "");

	}

	/**
	 * onGroupExpand calls adapter.setSelectedGroup, so these listeners should be attached only
	 * after buildGroups has created the adapter.
	 */
	void attachGroupListeners() {
		detailListView.setOnGroupExpandListener(this);
		detailListView.setOnGroupCollapseListener(this);
	}

	private void loadDetail() {
		// With no network it returns at once: no waiting message is shown and no request is sent.
		if (!NetworkUtils.isNetworkAvailable(getContext2())) {
			return;
		}
		setWaitingMessage("加载中");
		threadId = getIntent().getStringExtra("threadId");
		// Both requests use the same threadId; the detail request asks for page 0 with a size of
		// 1000.
		ChuangyeKongjianManager.updateSeachNum(UserSession.getAccessToken(),
				threadId, new SearchNumCallback(this));
		ChuangyeKongjianManager.getChuangyeKongjianDetailList(
				new DetailListCallback(this), UserSession.getAccessToken(),
				threadId, 0, 1000);
	}

	void buildGroups(List<ChuangyeKongjianItemModel> detailmodel) {
		// A field fills its slot only when fromfield matches one of the seven keys and
		// content_char is non-empty and not "..."; the body comes from the model's own field, not
		// from content_char, and a repeated key overwrites the earlier slot.
		for (ChuangyeKongjianField field : detailmodel.get(0).vw_yf_text) {
			if (!StringUtils.isEmpty(field.fromfield)
					&& field.fromfield.equals("summary")) {
				if (!StringUtils.isEmpty(field.content_char)
						&& !field.content_char.equals("...")) {
					groupTitleMap.put(0, "园区简介");
					groupContentMap.put(0, detailmodel.get(0).summary);
				}

			} else if (!StringUtils.isEmpty(field.fromfield)
					&& field.fromfield.equals("enterprise")) {
				if (!StringUtils.isEmpty(field.content_char)
						&& !field.content_char.equals("...")) {
					groupTitleMap.put(1, "在园企业");
					groupContentMap.put(1, detailmodel.get(0).enterprise);
				}

			} else if (!StringUtils.isEmpty(field.fromfield)
					&& field.fromfield.equals("rytj")) {
				if (!StringUtils.isEmpty(field.content_char)
						&& !field.content_char.equals("...")) {
					groupTitleMap.put(2, "入园条件");
					groupContentMap.put(2, detailmodel.get(0).rytj);
				}
			} else if (!StringUtils.isEmpty(field.fromfield)
					&& field.fromfield.equals("rylc")) {
				if (!StringUtils.isEmpty(field.content_char)
						&& !field.content_char.equals("...")) {
					groupTitleMap.put(3, "入园流程");
					groupContentMap.put(3, detailmodel.get(0).rylc);
				}
			} else if (!StringUtils.isEmpty(field.fromfield)
					&& field.fromfield.equals("sxcl")) {
				if (!StringUtils.isEmpty(field.content_char)
						&& !field.content_char.equals("...")) {
					groupTitleMap.put(4, "所需材料");
					groupContentMap.put(4, detailmodel.get(0).sxcl);
				}
			} else if (!StringUtils.isEmpty(field.fromfield)
					&& field.fromfield.equals("service")) {
				if (!StringUtils.isEmpty(field.content_char)
						&& !field.content_char.equals("...")) {
					groupTitleMap.put(5, "孵化服务");
					groupContentMap.put(5, detailmodel.get(0).service);
				}
			} else if (!StringUtils.isEmpty(field.fromfield)
					&& field.fromfield.equals("zbpt")) {
				if (!StringUtils.isEmpty(field.content_char)
						&& !field.content_char.equals("...")) {
					groupTitleMap.put(6, "周边配套");
					groupContentMap.put(6, detailmodel.get(0).zbpt);
				}
			}
		}
		// Empty slots are skipped and a content is added only with its title, so indexes stay
		// aligned; for example, filled slots 0 and 3 give titles [园区简介, 入园流程] at positions 0 and
		// 1, and a null content becomes "".
		for (int i = 0; i < 7; i++) {
			if (!StringUtils.isEmpty(groupTitleMap.get(i))) {
				groupTitles.add(groupTitleMap.get(i));
			}
			if (!StringUtils.isEmpty(groupTitleMap.get(i))) {
				groupContents.add(groupContentMap.get(i) == null ? ""
						: groupContentMap.get(i));
			}

		}
		adapter = new ExpandableCapitalAdapter(this, groupTitles,
				groupContents);
		// The header is injected and added before setAdapter, because older ListView versions
		// accept header views only before an adapter is set.
		View header = LayoutInflater.from(this).inflate(
				R.layout.head_enterprise_details, null, false);

		ViewUtils.inject(this, header);

		detailListView.addHeaderView(header);
		detailListView.setAdapter(adapter);
		// Set again after the second inject, since titleText may now point at the header's view.
		titleText.setText(detailmodel.get(0).name);
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		// Collapses every other group; at indexes below groupPosition grouped is still false, so
		// the selection is set to -1, and once groupPosition is reached it is set to that group
		// and kept. Expanding group 2 of 4 collapses 0, 1 and 3 and leaves 2 selected.
		boolean grouped = false;
		int groupCount = detailListView.getExpandableListAdapter()
				.getGroupCount();
		for (int index = 0; index < groupCount; index++) {
			if (groupPosition != index) {
				detailListView.collapseGroup(index);
			} else {

				grouped = true;
				adapter.setSelectedGroup(groupPosition);
			}
			if (!grouped) {
				adapter.setSelectedGroup(-1);
			}
		}
	}

	/**
	 * Does nothing, so the adapter's selected group stays as it was after a collapse.
	 */
	@Override
	public void onGroupCollapse(int groupPosition) {

	}

	@OnClick({ R.id.btnQuestion })
	void onQuestionClick(View view) {
		switch (view.getId()) {
		case R.id.btnQuestion:
			// Opens the question form with type "09" and the ids taken from the detail.
			OfficialQuestionPublishUI.start(getContext2(), "09", ids);
			break;
		}
	}
}
