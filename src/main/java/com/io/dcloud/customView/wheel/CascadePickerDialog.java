/*
 * Lets the user pick one entry from a dictionary map through one, two or three linked wheels, as
 * set by level. onCreate inflates the layout and then runs three steps in order: initViews finds
 * the wheels, registers this dialog as their listener and hides wheels beyond level; loadProvinces
 * builds the top-level list; setupWheels fills the wheels, which needs both earlier steps done.
 * Moving an upper wheel rebuilds the lower wheels from the chosen entry's childrens and resets
 * selectedItem to the first leaf. The sure button hands selectedItem's name and code to the
 * callback, and the dialog then closes.
 */
package com.io.dcloud.customView.wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.customView.wheel.adapters.WheelTextAdapter;
import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CascadePickerDialog extends Dialog implements View.OnClickListener, WheelChangedListener, WheelScrollListener {

	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView districtWheel;
	private TextView sureButton;
	private TextView cancelButton;

	List<DictItemModel> provinces;
	List<DictItemModel> cities;
	List<DictItemModel> districts;
	DictWheelAdapter provinceAdapter, cityAdapter, districtAdapter;
	/**
	 * The leaf entry the sure button reports. It is written by setupWheels and onChanged, and
	 * stays null when level is not 1, 2 or 3.
	 */
	DictItemModel selectedItem;
	private PickerCallbacks.OnWheelSelectListener callback;

	private int selectedTextSize = 24;
	private int normalTextSize = 18;
	private Context context;
	/**
	 * Number of wheels in use. Only 1, 2 and 3 are handled; any other value leaves provinces
	 * empty.
	 */
	private int level;
	Map<String, DictItemModel> dictionary;

	public CascadePickerDialog(Context context, Map<String, DictItemModel> values, int level) {
		super(context, R.style.ShareDialog);
		this.context = context;
		dictionary = values;
		this.level = level;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_policy_cascade_wheel);
		initViews();
		loadProvinces();
		setupWheels();
	}

	/**
	 * Top-level entries are those with an empty pid. Level 1 keeps only those with empty remarks.
	 * Levels 2 and 3 also take entries whose remarks is exactly one character long. Each of those
	 * is wrapped in a new entry with the same code and name whose only child is the original, so
	 * the same name appears on both the first and the second wheel.
	 */
	public void loadProvinces() {
		provinces = new ArrayList<>();
		DictItemModel province;
		List<DictItemModel> children;
		switch (level) {
		case 1:
			for (DictItemModel item : dictionary.values()) {
				if (TextUtils.isEmpty(item.pid) && TextUtils.isEmpty(item.remarks)) {
					provinces.add(item);
				}
			}
			break;
		case 2:
		case 3:
			for (DictItemModel item : dictionary.values()) {
				if (TextUtils.isEmpty(item.pid) && (TextUtils.isEmpty(item.remarks) || item.remarks.length() == 1)) {
					if (!TextUtils.isEmpty(item.remarks) && item.remarks.length() == 1) {
						province = new DictItemModel();
						province.code = item.code;
						province.name = item.name;
						province.childrens.add(item);
						provinces.add(province);
					} else {
						provinces.add(item);
					}
				}
			}

			if (level == 3) { // 当联动深度为3时，移除没有下级地区的市
				// Cities are removed straight from each entry's childrens list, so entries taken
				// directly from the map lose their childless cities in the map as well, not only
				// in this picker.
				for (DictItemModel item : provinces) {
					children = item.childrens;
					Iterator<DictItemModel> it = children.iterator();
					DictItemModel city;
					while (it.hasNext()) {
						city = it.next();
						if (city.childrens.isEmpty()) {
							it.remove();
						}
					}
				}
			}

			// Drops top-level entries with no children left. After this, at levels 2 and 3 every
			// kept entry has a city, and at level 3 every city has a district. That is what lets
			// setupWheels and onChanged call get(0) on these lists. Level 1 skips this filtering.
			Iterator<DictItemModel> it = provinces.iterator();
			while (it.hasNext()) {
				province = it.next();
				if (province.childrens.isEmpty()) {
					it.remove();
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Each wheel starts from its current item: the first wheel reads provinces, and each lower
	 * wheel reads the childrens of the entry above. selectedItem becomes the first entry of the
	 * deepest visible wheel. For example, at level 3 with both wheels on index 0, cities is
	 * provinces[0].childrens, districts is cities[0].childrens and selectedItem is districts[0].
	 */
	private void setupWheels() {
		int provinceIndex;
		provinceAdapter = new DictWheelAdapter(context, provinces, 0, selectedTextSize, normalTextSize);
		// A wheel wraps around only when it has at least five entries, the number of visible rows
		// set in initViews.
		provinceWheel.setCyclic(provinces.size() >= 5);
		provinceWheel.setViewAdapter(provinceAdapter);
		switch (level) {
		case 1:
			// Level 1 does no filtering and takes the first entry directly, so provinces must not
			// be empty here.
			selectedItem = provinces.get(0);
			break;
		case 2:
			provinceIndex = provinceWheel.getCurrentItem();
			cities = provinces.get(provinceIndex).childrens;
			cityAdapter = new DictWheelAdapter(context, cities, 0, selectedTextSize, normalTextSize);
			cityWheel.setCyclic(cities.size() >= 5);
			cityWheel.setViewAdapter(cityAdapter);
			selectedItem = cities.get(0);
			break;
		case 3:
			provinceIndex = provinceWheel.getCurrentItem();
			cities = provinces.get(provinceIndex).childrens;
			cityAdapter = new DictWheelAdapter(context, cities, 0, selectedTextSize, normalTextSize);
			cityWheel.setViewAdapter(cityAdapter);
			cityWheel.setCyclic(cities.size() >= 5);
			int cityIndex = cityWheel.getCurrentItem();
			districts = cities.get(cityIndex).childrens;
			districtAdapter = new DictWheelAdapter(context, districts, 0, selectedTextSize, normalTextSize);
			districtWheel.setCyclic(districts.size() >= 5);
			districtWheel.setViewAdapter(districtAdapter);
			selectedItem = districts.get(0);
			break;
		default:
			break;
		}
	}

	/**
	 * All three wheels get this dialog as change and scroll listener even when hidden. Hiding by
	 * level comes last, so level 1 shows only the first wheel and level 2 shows the first two.
	 */
	public void initViews() {
		sureButton = (TextView) findViewById(R.id.btn_myinfo_sure);
		cancelButton = (TextView) findViewById(R.id.btn_myinfo_cancel);
		provinceWheel = (WheelView) findViewById(R.id.wv_province);
		cityWheel = (WheelView) findViewById(R.id.wv_city);
		districtWheel = (WheelView) findViewById(R.id.wv_district);

		sureButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);
		provinceWheel.addScrollingListener(this);
		cityWheel.addScrollingListener(this);
		districtWheel.addScrollingListener(this);
		provinceWheel.setDrawShadows(true);
		cityWheel.setDrawShadows(true);
		districtWheel.setDrawShadows(true);
		provinceWheel.setVisibleItems(5);
		districtWheel.setVisibleItems(5);
		cityWheel.setVisibleItems(5);
		switch (level) {
		case 1:
			cityWheel.setVisibility(View.GONE);
			districtWheel.setVisibility(View.GONE);
			break;
		case 2:
			districtWheel.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	public void setCallback(PickerCallbacks.OnWheelSelectListener callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		if (v == sureButton) {
			if (callback != null) {
				// Sure reports selectedItem only when a callback has been set. Both buttons, and
				// any other view routed here, then fall through to dismiss.
				callback.onSelected(selectedItem.name, selectedItem.code);
			}
		} else if (v == cancelButton) {
		}

		dismiss();
	}

	/**
	 * Views are matched by text, so two items with the same name are both enlarged. Only views the
	 * adapter has already created are touched. selectedText must not be null.
	 */
	public void updateTextSizes(String selectedText, DictWheelAdapter wheelAdapter) {
		ArrayList<View> viewList = wheelAdapter.getTextViews();
		int size = viewList.size();
		for (int i = 0; i < size; i++) {
			TextView txtValue = (TextView) viewList.get(i);
			String itemText = txtValue.getText().toString();
			if (selectedText.equals(itemText)) {
				txtValue.setTextSize(selectedTextSize);
			} else {
				txtValue.setTextSize(normalTextSize);
			}
		}
	}

	/**
	 * Resizes the moved wheel's text first, then cascades downward. At level 3, moving the
	 * province wheel to index 2 gives cities = provinces[2].childrens, districts =
	 * cities[0].childrens and selectedItem = districts[0]. Moving the city wheel to index 1 keeps
	 * cities and sets districts = cities[1].childrens. Only a move of the deepest wheel selects a
	 * leaf other than the first.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		int provinceIndex, cityIndex;
		DictWheelAdapter wheelAdapter = (DictWheelAdapter) wheel.getViewAdapter();
		updateTextSizes((String) wheelAdapter.getItemText(wheel.getCurrentItem()), wheelAdapter);

		switch (level) {
		case 1:
			// Level 1 indexes by newValue, while the cascading branches read getCurrentItem.
			selectedItem = provinces.get(newValue);
			break;
		case 2:
			if (wheel == provinceWheel) {
				provinceIndex = wheel.getCurrentItem();
				cities = provinces.get(provinceIndex).childrens;
				cityAdapter = new DictWheelAdapter(context, cities, 0, selectedTextSize, normalTextSize);
				cityWheel.setCyclic(cities.size() >= 5);
				cityWheel.setViewAdapter(cityAdapter);
				selectedItem = cities.get(0);
			} else if (wheel == cityWheel) {
				selectedItem = cities.get(newValue);
			}
			break;
		case 3:
			if (wheel == provinceWheel) {
				provinceIndex = wheel.getCurrentItem();
				cities = provinces.get(provinceIndex).childrens;
				cityAdapter = new DictWheelAdapter(context, cities, 0, selectedTextSize, normalTextSize);
				cityWheel.setCyclic(cities.size() >= 5);
				cityWheel.setViewAdapter(cityAdapter);
				districts = cities.get(0).childrens;
				districtAdapter = new DictWheelAdapter(context, districts, 0, selectedTextSize, normalTextSize);
				districtWheel.setCyclic(districts.size() >= 5);
				districtWheel.setViewAdapter(districtAdapter);
				selectedItem = districts.get(0);
			} else if (wheel == cityWheel) {
				cityIndex = wheel.getCurrentItem();
				districts = cities.get(cityIndex).childrens;
				districtAdapter = new DictWheelAdapter(context, districts, 0, selectedTextSize, normalTextSize);
				districtWheel.setCyclic(districts.size() >= 5);
				districtWheel.setViewAdapter(districtAdapter);
				selectedItem = districts.get(0);
			} else if (wheel == districtWheel) {
				selectedItem = districts.get(newValue);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {

	}

	/**
	 * Repeats the resize once scrolling stops, so views the adapter created during the scroll also
	 * get the right size.
	 */
	@Override
	public void onScrollingFinished(WheelView wheel) {
		DictWheelAdapter wheelAdapter = (DictWheelAdapter) wheel.getViewAdapter();
		updateTextSizes((String) wheelAdapter.getItemText(wheel.getCurrentItem()), wheelAdapter);
	}

	/**
	 * Shows each entry's name in the tempValue view of item_wheel. It keeps the list it was given
	 * rather than a copy, so its count and texts follow any later change to that list. getItemText
	 * returns null for an index outside the list.
	 */
	private class DictWheelAdapter extends WheelTextAdapter {

		List<DictItemModel> items;

		protected DictWheelAdapter(Context context, List<DictItemModel> items, int current, int selectedSize, int normalSize) {
			super(context, R.layout.item_wheel, 0, current, selectedSize, normalSize);
			this.items = items;
			setItemTextResource(R.id.tempValue);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			return super.getItem(index, cachedView, parent);
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			return index >= 0 && index < items.size() ? items.get(index).name : null;
		}

	}
}
