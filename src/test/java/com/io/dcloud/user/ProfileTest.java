package com.io.dcloud.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import com.io.dcloud.activity.PublicHaiWaiTeamTypeSelectUI;
import com.io.dcloud.activity.PublicIndustryNextLevelSelectUI;
import com.io.dcloud.activity.PublicIndustryTypeSelectUI;
import com.io.dcloud.activity.PublicTeamCitySelectUI;
import com.io.dcloud.common.gallery.GalleryUI;
import com.io.dcloud.dict.DictCache;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.UserInfoUI;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends AppTest {

	static UserInfoUI profile(String ids) {
		Activity host = Robolectric.setupActivity(Activity.class);
		UserInfoUI.start(host, ids);
		return Robolectric.buildActivity(UserInfoUI.class, nextStarted(host)).setup().get();
	}

	@Test
	public void followThenUnfollow() {
		UserModel expert = signIn("01");
		String me = signIn("04").ids;
		UserInfoUI ui = profile(expert.ids);
		waitFor(() -> text(ui, R.id.tv_follow).equals("+ 关注") && text(ui, R.id.user_info_username).equals(expert.alias));
		ui.findViewById(R.id.tv_follow).performClick();
		waitFor(() -> text(ui, R.id.tv_follow).equals("取消关注"));
		assertEquals("1", rows("SELECT isvalid FROM yf_gz WHERE user_id_from = ? AND user_id_to = ?", me, expert.ids).get(0).get("isvalid"));
		assertEquals(1, rows("SELECT fs_num FROM yf_user WHERE ids = ?", expert.ids).get(0).get("fs_num"));
		ui.findViewById(R.id.tv_follow).performClick();
		waitFor(() -> text(ui, R.id.tv_follow).equals("+ 关注"));
		assertEquals("0", rows("SELECT isvalid FROM yf_gz WHERE user_id_from = ? AND user_id_to = ?", me, expert.ids).get(0).get("isvalid"));
		assertEquals(0, rows("SELECT fs_num FROM yf_user WHERE ids = ?", expert.ids).get(0).get("fs_num"));
	}

	/** Picks the row of a dictionary list that shows the name. */
	static void pick(Activity list, String name) {
		ListView lv = list.findViewById(R.id.list_view);
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (lv.getAdapter().getItem(i).toString().contains(name) || name.equals(((com.api.pluginv2.dict.DictItemModel) lv.getAdapter().getItem(i)).name)) {
				lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
				return;
			}
		throw new AssertionError("no " + name);
	}

	@Test
	public void editMyProfileAndAvatar() throws Exception {
		UserModel me = signIn("04");
		DictCache.getInstance().refresh();
		waitFor(() -> !DictCache.getInstance().getDictList("03").isEmpty());
		UserInfoUI ui = profile(me.ids);
		ShadowActivity shadow = Shadows.shadowOf(ui);
		waitFor(() -> text(ui, R.id.username_edit).equals(me.alias));
		// industry and position
		ui.findViewById(R.id.zhiwei_button).performClick();
		Intent pick = nextStarted(ui);
		PublicIndustryTypeSelectUI industries = Robolectric.buildActivity(PublicIndustryTypeSelectUI.class, pick).setup().get();
		pick(industries, "信息技术");
		pick(Robolectric.buildActivity(PublicIndustryNextLevelSelectUI.class, nextStarted(industries)).setup().get(), "软件工程师");
		shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
		waitFor(() -> text(ui, R.id.zhiwei_edit).equals("信息技术软件工程师"));
		assertEquals("0301", rows("SELECT hy_id FROM yf_user WHERE ids = ?", me.ids).get(0).get("hy_id"));
		assertEquals("030101", rows("SELECT zw_id FROM yf_user WHERE ids = ?", me.ids).get(0).get("zw_id"));
		// area
		ui.findViewById(R.id.suozaidi_button).performClick();
		pick = nextStarted(ui);
		PublicHaiWaiTeamTypeSelectUI areas = Robolectric.buildActivity(PublicHaiWaiTeamTypeSelectUI.class, pick).setup().get();
		pick(areas, "广东省");
		pick(Robolectric.buildActivity(PublicTeamCitySelectUI.class, nextStarted(areas)).setup().get(), "广州");
		shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
		waitFor(() -> text(ui, R.id.suozaidi_edit).equals("广东省-广州"));
		assertEquals("0101", rows("SELECT area_id FROM yf_user WHERE ids = ?", me.ids).get(0).get("area_id"));
		// avatar from the gallery
		File pic = new File(ui.getCacheDir(), "me.png");
		ImageIO.write(new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB), "png", pic);
		ui.findViewById(R.id.user_info_avatar).performClick();
		Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent gallery = nextStarted(ui);
		assertEquals(GalleryUI.class.getName(), gallery.getComponent().getClassName());
		shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra(GalleryUI.EXTRA_PATH_LIST, new ArrayList<>(List.of(pic.getPath()))));
		waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		String icon = (String) rows("SELECT icon FROM yf_user WHERE ids = ?", me.ids).get(0).get("icon");
		assertTrue(icon, icon.matches("/files/upload/\\w+\\.png"));
	}
}
