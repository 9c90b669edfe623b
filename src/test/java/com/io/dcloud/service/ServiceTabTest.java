package com.io.dcloud.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.DemandDetailUI;
import com.io.dcloud.activity.SeeMapActivityUI;
import com.io.dcloud.activity.ServiceChainListActivityUI;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.home.ServiceChainIndexFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class ServiceTabTest extends AppTest {

	@Test
	public void serviceTabShowsTypesLatestServicesAndDemands() {
		UserModel owner = signIn("04");
		rows("INSERT INTO yf_xq_fw(kind_id, title, price, fwlx_id, area_id, user_id, spjg_id, orderid) VALUES('xq', 'need an accountant', 400, '0301', '3701', ?, '1', 1)", owner.ids);
		String demand = rows("SELECT MAX(ids) AS id FROM yf_xq_fw").get(0).get("id").toString();
		ServiceBrowseTest.service(signIn("02"), "0501", "3701", "payroll outsourcing", 700, 0);
		rows("UPDATE yf_xq_fw SET orderid = 1 WHERE title = 'payroll outsourcing'");

		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		ui.findViewById(R.id.tab_service).performClick();
		ShadowLooper.idleMainLooper();
		View tab = ui.getSupportFragmentManager().findFragmentByTag(ServiceChainIndexFragment.class.getName()).getView();
		ListView demands = tab.findViewById(R.id.service_demand_listview);
		waitFor(() -> demands.getAdapter() != null && ((TextView) tab.findViewById(R.id.tvContractService)).getText().toString().equals("合同服务")
				&& ((TextView) tab.findViewById(R.id.tv_title1)).getText().toString().equals("payroll outsourcing"));
		View first = demands.getAdapter().getView(0, null, demands);
		assertEquals(owner.alias, ((TextView) first.findViewById(R.id.tv_author_name)).getText().toString());
		first.performClick();
		Intent open = nextStarted(ui);
		assertEquals(DemandDetailUI.class.getName(), open.getComponent().getClassName());
		assertEquals(demand, open.getStringExtra("ids"));

		tab.findViewById(R.id.v_account_service).performClick();
		Intent list = nextStarted(ui);
		assertEquals(ServiceChainListActivityUI.class.getName(), list.getComponent().getClassName());
		assertEquals("03", list.getStringExtra("fwlx_id"));
	}

	@Test
	public void enterprisesAndPersonsAreSentToTheMap() {
		signIn("03");
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		ui.findViewById(R.id.tab_service).performClick();
		assertEquals(SeeMapActivityUI.class.getName(), nextStarted(ui).getComponent().getClassName());
	}
}
