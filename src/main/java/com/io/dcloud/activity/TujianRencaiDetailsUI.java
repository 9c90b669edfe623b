/*
 * Shows one recommended-talent record fetched by the "ids" extra. The record fills the photo,
 * name, an education label, school, graduation, the recommender and the recommendation text, and
 * its comma-separated tags are laid out in a FlowLayout through RecordAdapter. The load's success
 * callback also fills userId and userName, which the contact and chat actions use, so those
 * actions need the record to have loaded. The section titles start blank, and the callback
 * relabels two of them.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.PublicApiCallback;
import com.api.pluginv2.WoHttpException;
import com.api.pluginv2.haichuangbang.PersonelRecommendItemModel;
import com.api.pluginv2.haichuangbang.TuijianRencaiManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.RecordAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐人才详细
 */
public class TujianRencaiDetailsUI extends BaseActivity {
	/**
	 * 标签adapter
	 */
	RecordAdapter tagAdapter;

	@ViewInject(R.id.iv_icon)
	ImageView iconView;
	@ViewInject(R.id.tv_name)
	TextView nameView;
	@ViewInject(R.id.tv_education)
	TextView educationView;
	@ViewInject(R.id.tv_item_colleage)
	private TextView collegeView;
	@ViewInject(R.id.tv_item_graduation_time)
	TextView graduationTimeView;
	@ViewInject(R.id.iv_rec_icon)
	ImageView recIconView;
	@ViewInject(R.id.user_name)
	TextView userNameView;
	@ViewInject(R.id.user_type)
	TextView userTypeView;

	@ViewInject(R.id.linearyout_record)
	LinearLayout recordLayout;
	@ViewInject(R.id.pj_list_listview)
	private FlowLayout tagFlowLayout;
	
	/**
	 * Both are null until a load succeeds; the contact area and the consult button read them.
	 */
	String userId;
	private String ids;
	String userName;

	/**
	 * The ids go into a bundle merged into the intent extras, so getStringExtra("ids") in
	 * loadDetails finds them.
	 */
	public static void start(Context ctx, String ids) {
		Intent in = new Intent(ctx, TujianRencaiDetailsUI.class);
		Bundle bundle = new Bundle();
		bundle.putString("ids", ids);
		in.putExtras(bundle);
		ctx.startActivity(in);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tuijianrencai_details);
		ViewUtils.inject(this);
		setTheme(R.style.StyledIndicators);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");

		// Blanks all three section titles before loading; the success callback later replaces two
		// of them.
		initSectionTitles();
		loadDetails();
	}

	private void initSectionTitles() {
		// Each section title layout holds its own view with id title_text, which is why each
		// lookup is scoped to its container.
		ViewGroup titleLayout = (ViewGroup) findViewById(R.id.referrer_list_title);
		TextView textView = (TextView) titleLayout
				.findViewById(R.id.title_text);
		textView.setText("");

		titleLayout = (ViewGroup) findViewById(R.id.record_list_title);
		textView = (TextView) titleLayout.findViewById(R.id.title_text);
		textView.setText("");

		titleLayout = (ViewGroup) findViewById(R.id.evaluate_list_title);
		textView = (TextView) titleLayout.findViewById(R.id.title_text);
		textView.setText("");
	}

	@OnClick({ R.id.layout_project_contact, R.id.btnZixunRec })
	private void onActionClick(View v) {
		switch (v.getId()) {
		case R.id.layout_project_contact:
			UserInfoUI.start(getContext2(), userId);
			break;
		case R.id.btnZixunRec:
			// Opens a private chat with the saved recommender id and name.
			RongIM.getInstance().startPrivateChat(getContext2(), userId,
					userName);
			break;
		}
	}

	private void loadDetails() {
		if (NetworkUtils.checkNetwork(getContext2())) {
			setWaitingMessage("");
			ids = getIntent().getStringExtra("ids");
			TuijianRencaiManager.getTuijianRencaiByIds(
					new PublicApiCallback.PersonelRecommendListByIdsCallback() {

						@Override
						public void onPersonelRecommendListByIdsSuccess(
								List<PersonelRecommendItemModel> listModel) {
							// Only the first record is used. A null first entry ends the callback
							// with nothing bound.
							PersonelRecommendItemModel model = listModel
									.get(0);
							if (model == null) {
								return;
							}
							ImageLoader.getInstance().displayImage(
									"" + model.item_image, iconView);
							nameView.setText(model.item_name);
							String xueli = model.item_education;
							// Codes are matched with contains, in the order 1 to 8, and the first
							// hit wins. A value holding both "2" and "5" gets the second label
							// because "2" is tested first. A value with none of these digits is
							// shown as it is.
							if (xueli.contains("1")) {
								xueli = "大专:";
							} else if (xueli.contains("2")) {
								xueli = "本科:";
							} else if (xueli.contains("3")) {
								xueli = "硕士:";
							} else if (xueli.contains("4")) {
								xueli = "博士:";
							} else if (xueli.contains("5")) {
								xueli = "博士后:";
							} else if (xueli.contains("6")) {
								xueli = "高中:";
							} else if (xueli.contains("7")) {
								xueli = "初中:";
							} else if (xueli.contains("8")) {
								xueli = "小学:";
							}
							educationView.setText(xueli);
							collegeView.setText(model.item_school);
							graduationTimeView.setText(model.item_graduation);

							userNameView.setText(model.user_name);
							// Saved for the contact and chat actions.
							userId = model.item_user_id;
							userName = model.user_name;
							ImageLoader.getInstance().displayImage(
									"" + model.item_center_image, recIconView);
							// Relabels the record section title, replacing the blank set in
							// initSectionTitles.
							ViewGroup titleLayout = (ViewGroup) findViewById(R.id.record_list_title);
							TextView textView = (TextView) titleLayout
									.findViewById(R.id.title_text);
							textView.setText("荐语");
							// Clearing first keeps a repeated load from stacking a second
							// recommendation view.
							recordLayout.removeAllViews();
							TextView recommendTV = new TextView(
									TujianRencaiDetailsUI.this);
							// The size is in raw pixels, so its apparent size varies with screen
							// density.
							recommendTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
							recommendTV.setTextColor(Color.GRAY);
							recommendTV.setText(model.item_recommend);
							recordLayout.addView(recommendTV);

							// 标签展示
							bindTags(model.item_tag);
							titleLayout = (ViewGroup) findViewById(R.id.evaluate_list_title);
							textView = (TextView) titleLayout
									.findViewById(R.id.title_text);
							textView.setText("标签");
						}

						@Override
						public void onPersonelRecommendListByIdsFailed(
								WoHttpException e) {
							showMessage(e.getMessage());
						}
					}, ids, UserSession.getAccessToken(), 0, 1);
		}
	}

	/**
	 * Splits on commas, so "a,b,c" gives three tags and "a,b," gives two, since split drops
	 * trailing empty parts. An empty string gives one empty tag.
	 */
	public void bindTags(String tags) {
		String[] array = tags.split(",");
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < array.length; i++) {
			list.add(array[i]);
		}
		// A new adapter replaces any earlier one on each call.
		tagAdapter = new RecordAdapter(getContext2(), list);
		tagFlowLayout.setAdapter(tagAdapter);
	}
}
