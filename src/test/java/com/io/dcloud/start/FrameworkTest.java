package com.io.dcloud.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.home.HomeUI_v2;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class FrameworkTest extends AppTest {

	/** The main frame opens on its home tab; the header avatar opens the user-centre drawer with the user's name. */
	@Test
	public void homeTabAndDrawer() {
		UserModel user = signIn("01");
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		assertTrue(ui.getSupportFragmentManager().findFragmentByTag(HomeUI_v2.class.getName()).isVisible());
		BaseFragment.getHeaderBar().getFrameIconBtn().performClick();
		frames(ui);
		assertTrue(((DrawerLayout) ui.findViewById(R.id.user_center_drawerLayout)).isDrawerOpen(Gravity.RIGHT));
		assertEquals(user.alias, text(ui, R.id.user_name));
	}
}
