/*
 * Follows a provider from the map screen to their profile: the provider gets coordinates and a
 * service, another user opens the map, picks the first category and sees one marker for that
 * provider. Tapping the marker's info window opens the entry screen with the provider's id, which
 * goes straight on to the user profile of that provider.
 */
package com.io.dcloud.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.EditUpdateSeeMapUI;
import com.io.dcloud.activity.SeeMapActivityUI;
import com.io.dcloud.activity.UserInfoUI;
import com.io.dcloud.customView.HorizontalListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class ServiceMapTest extends AppTest {

	@Test
	public void seeProvidersOnTheMap() {
		UserModel provider = signIn("02");
		rows("UPDATE yf_user SET lng = '113.33', lat = '23.14' WHERE ids = ?", provider.ids);
		ServiceBrowseTest.service(provider, "0101", "0101", "contract review", 150, 0);
		signIn("04");

		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		SeeMapActivityUI.start(from);
		SeeMapActivityUI map = Robolectric.buildActivity(SeeMapActivityUI.class, nextStarted(from)).setup().get();
		HorizontalListView categories = map.findViewById(R.id.seemap_listview);
		// Both the category adapter and the private tableId field must be set before a category
		// tap can load markers, so the wait covers both.
		waitFor(() -> categories.getAdapter() != null && ReflectionHelpers.getField(map, "tableId") != null);
		// A null view is passed because the tap is handled by position 0 alone.
		categories.performItemClick(null, 0, 0);
		MapView mapView = map.findViewById(R.id.mapView);
		waitFor(() -> !mapView.getMap().getMapScreenMarkers().isEmpty());
		List<Marker> markers = mapView.getMap().getMapScreenMarkers();
		assertEquals(1, markers.size());
		assertEquals(provider.alias, markers.get(0).getTitle());
		// The latitude stored as the text 23.14 must come back as the marker's position within
		// 1e-9.
		assertEquals(23.14, markers.get(0).getPosition().latitude, 1e-9);

		// The info window is taken as the map view's last child.
		View window = mapView.getChildAt(mapView.getChildCount() - 1);
		assertEquals(provider.alias, ((TextView) window.findViewById(R.id.tv_seemaptitle)).getText().toString());
		window.performClick();
		Intent entry = nextStarted(map);
		assertEquals(provider.ids, entry.getStringExtra("wbid"));
		// Building the entry screen with the intent it was given is enough for it to start the
		// profile at once.
		EditUpdateSeeMapUI page = Robolectric.buildActivity(EditUpdateSeeMapUI.class, entry).setup().get();
		Intent profile = nextStarted(page);
		assertEquals(UserInfoUI.class.getName(), profile.getComponent().getClassName());
		assertEquals(provider.ids, profile.getStringExtra("ids"));
	}
}
