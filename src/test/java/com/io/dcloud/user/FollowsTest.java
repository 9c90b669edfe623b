/*
 * Seeds a follow from an investor to an expert, then checks that the follows list shows the
 * expert's alias and that tapping the row opens UserInfoUI with the expert's ids.
 */
package com.io.dcloud.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.UserGuanzhuUI;
import com.io.dcloud.activity.UserInfoUI;
import org.junit.Test;

public class FollowsTest extends AppTest {

	@Test
	public void seeMyFollowsAndOpenOne() {
		// The expert signs in only to obtain their UserModel; the investor signs in after and is
		// the one whose follows are shown.
		UserModel expert = signIn("01");
		String me = signIn("04").ids;
		// user_id_from is the follower and user_id_to is the person followed.
		rows("INSERT INTO yf_gz (user_id_to, user_id_from) VALUES (?, ?)", expert.ids, me);
		Screens.dicts();
		UserGuanzhuUI ui = Screens.fromDrawer(R.id.user_guanzhu, UserGuanzhuUI.class);
		waitFor(() -> Screens.adapter(ui, R.id.usr_guanzhu_refresh_listview) != null);
		assertEquals(1, Screens.adapter(ui, R.id.usr_guanzhu_refresh_listview).getCount());
		View row = Screens.adapter(ui, R.id.usr_guanzhu_refresh_listview).getView(0, null, null);
		assertEquals(expert.alias, ((TextView) row.findViewById(R.id.user_guanzhu_name)).getText().toString());
		row.performClick();
		Intent profile = nextStarted(ui);
		assertEquals(UserInfoUI.class.getName(), profile.getComponent().getClassName());
		assertEquals(expert.ids, profile.getStringExtra("ids"));
	}
}
