/*
 * Shows one system message's title, time and content. start puts the three strings in static
 * fields before launching, and onCreate copies them into the views through showDetail. The values
 * therefore travel in shared static state, not in the intent, and each start call overwrites them
 * for the next instance created.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class SystemXiaoXiDetailUI extends BaseActivity {
	
	@ViewInject(R.id.sys_xiaoxi_detail_title) private TextView titleView;
	@ViewInject(R.id.sys_xiaoxi_detail_time) private TextView timeView;
	@ViewInject(R.id.sys_xiaoxi_detail_content) private TextView contentView;
	/**
	 * Static so the values survive the gap between start and onCreate. If the process is
	 * recreated, they fall back to these initial values.
	 */
	private static String detailTitle = "";
	private static String detailTime = "";
	private static String detailContent = "";
	
	/**
	 * @param context
	 * @param title 系统消息标题
	 * @param time	系统消息更新时间
	 * @param content	系统消息内容
	 */
	public static void start(Context context,String title,String time,String content) {
		detailTitle = title;
		detailTime = time;
		detailContent = content;
		context.startActivity(new Intent(context, SystemXiaoXiDetailUI.class));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_sys_xiaoxi_detail);
		ViewUtils.inject(this);
		this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT,
				HeaderMode.TEXT);
		this.getHeaderBar().getTitleView().setText("");
		showDetail();
	}
	
	private void showDetail() {
		titleView.setText(detailTitle);
		timeView.setText(detailTime);
		contentView.setText(detailContent);
	}
}
