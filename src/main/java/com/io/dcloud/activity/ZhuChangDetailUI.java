/*
 * Shows one expert's on-site session, fetched by the "ids" extra, and lets the user book a run of
 * its hourly slots. loadDetail fills the views and builds timeSlots with one "HH" key per hour
 * from start_time to end_time. It then marks booked hours from unuse, draws the grid, and starts
 * loadRecords, which may override title, time and place from the first record. timeSlots is shared
 * by the grid, the slot dialog and markBooked; selectedTimes, filled by the dialog's listeners,
 * gives the range the pay button books. Returning with request 201 re-marks the booked hours.
 */
package com.io.dcloud.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.LogUtil;
import com.api.core.NetResponseHandler;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.api.pluginv2.zhuchang.ZhuchangManager;
import com.api.pluginv2.zhuchang.ZhuchangRecModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.TimeSlotAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.LabelFilterPanel;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuChangDetailUI extends BaseActivity {

	/**
	 * ids is the session key later passed to ZhuchangManager.getZcByIds.
	 */
	public static void start(Context context, String ids) {
		Intent starter = new Intent(context, ZhuChangDetailUI.class);
		starter.putExtra("ids", ids);
		context.startActivity(starter);
	}

	ZhuchangItemModel item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuchang_detail);
		ViewUtils.inject(this);

		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleText().setText("");
		initYuyueTitle();
		loadDetail();
	}

	private void initYuyueTitle() {
		TitleTextUtil.setTitleTexts((ViewGroup) findViewById(R.id.yuyue_title),
				"", "", false, "");
	}

	@ViewInject(R.id.avatar)
	ImageView avatarView;
	@ViewInject(R.id.tvAhthorName)
	TextView authorNameView;
	@ViewInject(R.id.tvCompany)
	TextView companyView;
	@ViewInject(R.id.tvPosition)
	private TextView positionView;
	@ViewInject(R.id.tvPrice)
	TextView priceView;
	@ViewInject(R.id.tvZhuchangTitle)
	TextView titleView;
	@ViewInject(R.id.tvMianTan)
	TextView interviewView;
	@ViewInject(R.id.tvMianTanPlace)
	TextView interviewPlaceView;
	@ViewInject(R.id.filedList)
	private FlowLayout fieldFlowLayout;

	/**
	 * Offline nothing is loaded and the screen stays empty. loadRecords reads item, so it is
	 * started only inside the success callback.
	 */
	private void loadDetail() {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("");
			ZhuchangManager.getZcByIds(getIntent().getStringExtra("ids"),
					new NetResponseHandler<ZhuchangItemModel>() {
						@Override
						public void onResultOK(ZhuchangItemModel result) {
							item = result;
							authorNameView.setText(result.alias);
							companyView.setText(item.company);
							positionView.setText(item.dept);
							priceView.setText(String.valueOf(item.price));
							interviewView.setText(item.time);
							interviewPlaceView.setText(item.address);
							titleView.setText(item.name);
							// One slot per hour of the session, keyed "HH"; the booked ones are
							// marked from unuse.
							for (int h = Integer.parseInt(extractHour(item.start_time)); h < Integer.parseInt(extractHour(item.end_time)); h++)
								timeSlots.put((h < 10 ? "0" : "") + h, true);
							markBooked(item.unuse);
							refreshTimeGrid();
							loadRecords();
						}

						@Override
						public void onResultFailed(String message) {
							showMessage(message);
						}
					});
		}
	}

	/**
	 * Reads the session's records; only the first one is used, and each of its fields replaces the
	 * detail's value only when non-empty.
	 */
	private void loadRecords() {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("");
			ZhuchangManager.getZhuchangRecListByZhuchangId(
					UserSession.getAccessToken(), item.ids,
					new NetResponseHandler<List<ZhuchangRecModel>>() {
						@Override
						public void onResultOK(List<ZhuchangRecModel> result) {
							if (!result.isEmpty()) {
								ZhuchangRecModel recModel = result.get(0);
								if (!TextUtils.isEmpty(recModel.title))
									titleView.setText(recModel.title);
								if (!TextUtils.isEmpty(recModel.interviewTimes))
									interviewView
											.setText(recModel.interviewTimes);
								if (!TextUtils
										.isEmpty(recModel.interviewPlace))
									interviewPlaceView
											.setText(recModel.interviewPlace);
							}
						}

						@Override
						public void onResultFailed(String message) {
							showMessage(message);
						}
					});
		}
	}

	private void showFields(List<AccountInfo> itemList) {
		new LabelFilterPanel(getContext2(), fieldFlowLayout, itemList, false,
				false);
	}

	List<Long> selectedIds = new ArrayList<>();
	List<String> selectedTimes = new ArrayList<>();
	Map<String, Boolean> timeSlots = new HashMap<>();
	boolean selectable = true;

	/**
	 * Rebuilds the grid from timeSlots: each key becomes an entry holding "true" or "false" for
	 * availability, sorted by key because HashMap iteration order is unspecified.
	 */
	final void refreshTimeGrid() {
		List<AccountInfo> timeList = new ArrayList<AccountInfo>();
		for (String key : timeSlots.keySet()) {
			timeList.add(new AccountInfo(key, timeSlots.get(key) ? "true"
					: "false"));
		}
		Collections.sort(timeList, new Comparator<AccountInfo>() {
			@Override
			public int compare(AccountInfo lhs, AccountInfo rhs) {
				return lhs.getKey().compareTo(rhs.getKey());
			}
		});
		if (timeAdapter == null) {
			timeAdapter = new TimeSlotAdapter(getContext2(), timeList);
			timeGrid.setAdapter(timeAdapter);
		} else {
			timeAdapter.setItems(timeList);
			timeAdapter.notifyDataSetChanged();
		}
	}

	@ViewInject(R.id.time_gridview)
	GridView timeGrid;
	private TimeSlotAdapter timeAdapter;
	@ViewInject(R.id.tvPay)
	TextView payView;
	@ViewInject(R.id.btnYuyuePay)
	Button payButton;
	@ViewInject(R.id.tvYuYue)
	TextView yuyueView;

	@OnClick({ R.id.authorInfoLayout, R.id.yuyueTimeLayout, R.id.btnYuyuePay })
	private void onActionClick(View view) {
		switch (view.getId()) {
		case R.id.authorInfoLayout:
			UserInfoUI.start(getContext2(), item.user_id);
			break;
		case R.id.yuyueTimeLayout:
			showTimeDialog(view);
			break;
		case R.id.btnYuyuePay:
			// Booking needs at least one chosen slot.
			if (selectedTimes.isEmpty()) {
				showMessage("请选择要购买的时间段");
				return;
			}
			if (NetworkUtils.isNetworkAvailable(getContext2())) {
				LogUtil.d("",
						selectedTimes.get(0)
								+ " - "
								+ (Integer.valueOf(selectedTimes
										.get(selectedTimes.size() - 1)) + 1));
				setWaitingMessage("");
				// The range runs from the first chosen hour to one past the last, e.g. "09" and
				// "10" give begin "09" and end "11". The end is not zero-padded, so a last hour of
				// "08" gives "9". The code takes selectedTimes to be ascending whole hours.
				String beginTime = selectedTimes.get(0);
				String endTime = (Integer.valueOf(selectedTimes
						.get(selectedTimes.size() - 1)) + 1) + "";
				ZhuchangManager.bookZc(UserSession.getAccessToken(), item.ids,
						beginTime, endTime,
						new ZhuchangBookReturnHandler(this));
			}
			break;
		default:
			break;
		}
	}
	
	private static final int REQUEST_CODE_UNUSE = 201;

	/**
	 * Lists only available hours, as "HH:00" and sorted. With none available, the tapped layout is
	 * made unclickable and no dialog opens. checks starts all false, so nothing is preselected,
	 * and selectedIds is cleared both on opening and on cancel.
	 */
	private void showTimeDialog(final View v) {
		List<String> timeSlotList = new ArrayList<>();
		for (String key : timeSlots.keySet()) {
			if (timeSlots.get(key))
				timeSlotList.add(key + ":00");
		}
		if (timeSlotList.isEmpty()) {
			v.setClickable(false);
			yuyueView.setText("");
			showMessage("");
			return;
		}
		Collections.sort(timeSlotList);
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext2(),
				AlertDialog.THEME_HOLO_LIGHT);
		selectedIds.clear();
		builder.setTitle("请选择要购买的时间段");
		final String[] items = timeSlotList.toArray(new String[timeSlotList
				.size()]);
		boolean[] checks = new boolean[timeSlotList.size()];
		for (boolean check : checks) {
		}
		builder.setMultiChoiceItems(items, checks, new SlotSelectListener(this));
		builder.setPositiveButton("", new SlotConfirmListener(this, items));
		builder.setNegativeButton("", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				selectedIds.clear();
				dialog.cancel();
			}
		});
		builder.create().show();
	}
	
	/**
	 * Takes the hour from a "date HH:mm" string: the text after the first space, up to the first
	 * colon. Without a space it throws ArrayIndexOutOfBoundsException.
	 */
	private String extractHour(String time) {
		return time.split(" ")[1].split(":")[0];
	}

	/**
	 * With a non-empty comma list, it first sets every slot available and then the listed hours
	 * booked, so each call replaces the earlier marks. Names that are not already keys are
	 * ignored, so no slot is added. Example: keys "09", "10", "11" with unuse "10,11" leave only
	 * "09" available. Null or empty input leaves the map unchanged.
	 */
	void markBooked(String unuse) {
		if (!TextUtils.isEmpty(unuse)) {
			for (String key : timeSlots.keySet()) {
				timeSlots.put(key, true);
			}
			for (String slot : unuse.split(",")) {
				if (timeSlots.containsKey(slot))
					timeSlots.put(slot, false);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_CODE_UNUSE:
			// A missing intent or an empty extra changes nothing.
			String unuse = data == null ? null : data.getStringExtra("unuse");
			if (!TextUtils.isEmpty(unuse)) {
				markBooked(unuse);
				refreshTimeGrid();
				showMessage("");
			}
			break;
		default:
			break;
		}
	}
}
