/*
 * Lets the user pick a city, or a district, from the dictionary list cached under "05", using
 * province, city and district wheels. setupWheels first runs loadData, which builds the province
 * names and two lookup maps, citiesByProvince and districtsByCity. It then fills the province
 * wheel and calls updateCities, which in turn calls updateDistricts; onChanged repeats that
 * cascade when an upper wheel moves. The separate city and district listener classes write the
 * chosen names and codes into package-visible fields. The sure button reports the district pair,
 * or the city pair when hideDistrict is set, and does so only when both name and code are
 * non-empty.
 */
package com.io.dcloud.customView.wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.customView.wheel.adapters.WheelTextAdapter;
import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.model.CityModel;
import com.io.dcloud.model.DistrictModel;
import com.io.dcloud.model.ProvinceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityPickerDialog extends Dialog implements View.OnClickListener, WheelChangedListener {
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;
    private TextView sureButton;
    private TextView cancelButton;
    StringWheelAdapter provinceAdapter;
    StringWheelAdapter cityAdapter;
    StringWheelAdapter districtAdapter;
    protected List<StringKeyValue> provinces = new ArrayList<>();
    List<StringKeyValue> cities;
    List<StringKeyValue> districts;
    protected String currentProvince;
    protected String currentCity;
    private Context context;
    private PickerCallbacks.OnWheelSelectListener callback;
    private boolean hideDistrict;
    /**
     * These four fields are written only by CityChangeListener, CityScrollListener,
     * DistrictChangeListener and DistrictScrollListener, after a wheel change or a finished
     * scroll. They stay null until then.
     */
    String selectedCityName;
    String selectedCityCode;
    String selectedDistrictName;
    String selectedDistrictCode;
    private int selectedTextSize = 24;
    private int normalTextSize = 18;
    /**
     * Both maps are keyed by display name, not by code. citiesByProvince uses the province name
     * and districtsByCity uses the city name, so a later city with the same name replaces an
     * earlier one's districts.
     */
    protected Map<String, List<StringKeyValue>> citiesByProvince = new HashMap<>();
    protected Map<String, List<StringKeyValue>> districtsByCity = new HashMap<>();
    protected String defaultProvince = "";
    protected String defaultCity = "";

    public CityPickerDialog(Context context, boolean hideDistrict) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.hideDistrict = hideDistrict;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.common_policy_cascade_wheel);
        this.initViews();
        this.setupWheels();
    }

    public void initViews() {
        this.sureButton = (TextView) this.findViewById(R.id.btn_myinfo_sure);
        this.cancelButton = (TextView) this.findViewById(R.id.btn_myinfo_cancel);
        this.provinceWheel = (WheelView) this.findViewById(R.id.wv_province);
        this.cityWheel = (WheelView) this.findViewById(R.id.wv_city);
        this.districtWheel = (WheelView) this.findViewById(R.id.wv_district);
        this.sureButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // The dialog itself listens for changes to drive the cascade. The text-size and selection
        // listeners are added separately, in setupWheels and updateDistricts.
        this.provinceWheel.addChangingListener(this);
        this.cityWheel.addChangingListener(this);
        this.districtWheel.addChangingListener(this);
        this.provinceWheel.setDrawShadows(true);
        this.cityWheel.setDrawShadows(true);
        this.districtWheel.setDrawShadows(true);
        if (this.hideDistrict) {
            this.districtWheel.setVisibility(View.GONE);
        } else {
            this.districtWheel.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        if (view == this.sureButton) {
            if (this.hideDistrict) {
                if (!StringUtils.isEmpty(this.selectedCityName) && !StringUtils.isEmpty(this.selectedCityCode) && this.callback != null) {
                    this.callback.onSelected(this.selectedCityName, this.selectedCityCode);
                }
            } else if (!StringUtils.isEmpty(this.selectedDistrictName) && !StringUtils.isEmpty(this.selectedDistrictCode) && this.callback != null) {
                this.callback.onSelected(this.selectedDistrictName, this.selectedDistrictCode);
            }
        } else if (view == this.cancelButton) {
        }

        this.dismiss();
    }

    public void setupWheels() {
        this.loadData();
        this.provinceAdapter = new StringWheelAdapter(this.context, this.provinces, 0, this.selectedTextSize, this.normalTextSize);
        this.provinceWheel.setVisibleItems(5);
        this.provinceWheel.setCyclic(true);
        this.provinceWheel.setViewAdapter(this.provinceAdapter);
        this.provinceWheel.addScrollingListener(new ProvinceScrollListener(this));
        this.provinceWheel.addChangingListener(new ProvinceChangeListener(this));
        // The seven rows set here do not last: updateCities sets five visible rows on the city
        // wheel right after, and updateDistricts does the same for the district wheel.
        this.cityWheel.setVisibleItems(7);
        this.cityWheel.addScrollingListener(new CityScrollListener(this));
        this.cityWheel.addChangingListener(new CityChangeListener(this));
        this.districtWheel.setVisibleItems(7);
        // updateCities already ends with updateDistricts, so the district wheel is built twice
        // during setup.
        this.updateCities();
        this.updateDistricts();
    }

    // 只有广东省的市带有区县数据，其他省份的区县滚轮为空
    private void updateDistricts() {
        int cityIndex = this.cityWheel.getCurrentItem();
        if (this.currentProvince.equals("广东省")) {
            this.currentCity = this.citiesByProvince.get(this.currentProvince).get(cityIndex).getValue();
            this.districts = this.districtsByCity.get(this.currentCity);
            // A city from the checked province with no entry in districtsByCity gets an empty
            // list, so the wheel shows nothing.
            if (this.districts == null) {
                this.districts = new ArrayList<>();
            }

            this.districtAdapter = new StringWheelAdapter(this.context, this.districts, 0, this.selectedTextSize, this.normalTextSize);
            this.districtWheel.setVisibleItems(5);
            this.districtWheel.setCyclic(true);
            this.districtWheel.setViewAdapter(this.districtAdapter);
            // Each call adds another scroll listener and change listener to districtWheel, and
            // none are removed. After several moves the wheel carries one pair per call, and each
            // pair reads the current districtAdapter and districts.
            this.districtWheel.addScrollingListener(new DistrictScrollListener(this));
            this.districtWheel.addChangingListener(new DistrictChangeListener(this));
            this.districtWheel.setCurrentItem(0);
        } else {
            // This branch shows an empty list but leaves the districts field as it was. The
            // listeners added here only resize text.
            ArrayList emptyList = new ArrayList<>();
            this.districtAdapter = new StringWheelAdapter(this.context, emptyList, 0, this.selectedTextSize, this.normalTextSize);
            this.districtWheel.setVisibleItems(5);
            this.districtWheel.setCyclic(true);
            this.districtWheel.setViewAdapter(this.districtAdapter);
            this.districtWheel.addScrollingListener(new EmptyDistrictScrollListener(this));
            this.districtWheel.addChangingListener(new EmptyDistrictChangeListener(this));
            this.districtWheel.setCurrentItem(0);
        }

    }

    public void updateTextSizes(String selectedItem, StringWheelAdapter wheelAdapter) {
        ArrayList<View> viewList = wheelAdapter.getTextViews();
        int size = viewList.size();

        for (int i = 0; i < size; ++i) {
            TextView txtValue = (TextView) viewList.get(i);
            String itemText = txtValue.getText().toString();
            if (selectedItem.equals(itemText)) {
                txtValue.setTextSize(this.selectedTextSize);
            } else {
                txtValue.setTextSize(this.normalTextSize);
            }
        }

    }

    public void setCallback(PickerCallbacks.OnWheelSelectListener callback) {
        this.callback = callback;
    }

    /**
     * The list is read from the cache before loadDict("05") is called, so this run uses only what
     * was already cached. With no cached list, provinces stays empty. Top-level items need an
     * empty pid and non-empty remarks other than "foreign".
     */
    public void loadData() {
        List provinceModels = new ArrayList<>();
        List<DictItemModel> dictItems = DictCache.getInstance().getDictMap().get("05");
        DictCache.getInstance().loadDict("05");
        if (dictItems != null && !dictItems.isEmpty()) {
            for (int provinceIndex = 0; provinceIndex < dictItems.size(); ++provinceIndex) {
                if (StringUtils.isEmpty(dictItems.get(provinceIndex).pid) && !StringUtils.isEmpty(dictItems.get(provinceIndex).remarks) && !dictItems.get(provinceIndex).remarks.equals("foreign")) {
                    ProvinceModel province = new ProvinceModel();
                    province.setName(dictItems.get(provinceIndex).name);
                    province.setCode(dictItems.get(provinceIndex).code);
                    List<CityModel> cityModels = new ArrayList<>();

                    List<DictItemModel> cityItems = dictItems.get(provinceIndex).childrens;

                    for (int cityIndex = 0; cityIndex < cityItems.size(); ++cityIndex) {
                        CityModel city = new CityModel();
                        city.setName(cityItems.get(cityIndex).name);
                        city.setCode(cityItems.get(cityIndex).code);
                        List<DistrictModel> districtModels = new ArrayList<>();

                        // setDistrictList runs once per district, always with the same list. A
                        // city without children therefore never has a list set, and the second
                        // pass checks for null to allow for that.
                        for (int districtIndex = 0; districtIndex < cityItems.get(cityIndex).childrens.size(); ++districtIndex) {
                            DistrictModel district = new DistrictModel();
                            List<DictItemModel> districtItems = cityItems.get(cityIndex).childrens;
                            district.setName(districtItems.get(districtIndex).name);
                            district.setZipcode(districtItems.get(districtIndex).code);
                            districtModels.add(district);
                            city.setDistrictList(districtModels);
                        }

                        cityModels.add(city);
                    }

                    province.setCityList(cityModels);
                    provinceModels.add(province);
                }
            }

            this.provinces = new ArrayList<>();

            // The second pass flattens the models into StringKeyValue pairs of code and name. The
            // wheels show the name and the listeners report the code.
            for (int provinceIndex = 0; provinceIndex < provinceModels.size(); ++provinceIndex) {
                this.provinces.add(new StringKeyValue(((ProvinceModel) provinceModels.get(provinceIndex)).getCode(), ((ProvinceModel) provinceModels.get(provinceIndex)).getName()));
                List<CityModel> cityModels = ((ProvinceModel) provinceModels.get(provinceIndex)).getCityList();
                List<StringKeyValue> cityValues = new ArrayList<>();

                for (int cityIndex = 0; cityIndex < cityModels.size(); ++cityIndex) {
                    cityValues.add(new StringKeyValue(cityModels.get(cityIndex).getCode(), cityModels.get(cityIndex).getName()));
                    List<DistrictModel> districtModels = cityModels.get(cityIndex).getDistrictList();
                    if (districtModels != null && !districtModels.isEmpty()) {
                        List<StringKeyValue> districtValues = new ArrayList<>();
                        DistrictModel[] districtArray = new DistrictModel[districtModels.size()];

                        for (int districtIndex = 0; districtIndex < districtModels.size(); ++districtIndex) {
                            DistrictModel district = new DistrictModel(districtModels.get(districtIndex).getName(), districtModels.get(districtIndex).getZipcode());
                            districtArray[districtIndex] = district;
                            districtValues.add(new StringKeyValue(district.getZipcode(), district.getName()));
                        }

                        // Cities without districts get no entry here, so updateDistricts falls
                        // back to an empty list for them.
                        this.districtsByCity.put(cityValues.get(cityIndex).getValue(), districtValues);
                    }
                }

                this.citiesByProvince.put(((ProvinceModel) provinceModels.get(provinceIndex)).getName(), cityValues);
            }

        }
    }

    /**
     * A province move rebuilds cities and districts, and a city move rebuilds districts. District
     * moves are handled by the listeners added in updateDistricts.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == this.provinceWheel) {
            this.updateCities();
        } else if (wheel == this.cityWheel) {
            this.updateDistricts();
        } else if (wheel == this.districtWheel) {
        }

    }

    /**
     * An out-of-range province index gives an empty province name. A name with no entry in
     * citiesByProvince gives an empty city list instead of null.
     */
    private void updateCities() {
        int provinceIndex = this.provinceWheel.getCurrentItem();
        this.currentProvince = provinceIndex >= 0 && provinceIndex < this.provinces.size() ? this.provinces.get(provinceIndex).getValue() : "";
        this.cities = this.citiesByProvince.get(this.currentProvince);
        if (this.cities == null) {
            this.cities = new ArrayList<>();
        }

        this.cityAdapter = new StringWheelAdapter(this.context, this.cities, 0, this.selectedTextSize, this.normalTextSize);
        this.cityWheel.setVisibleItems(5);
        this.cityWheel.setCyclic(true);
        this.cityWheel.setViewAdapter(this.cityAdapter);
        // The reset to row 0 must come before updateDistricts, which reads the city wheel's
        // current item as an index into the new list.
        this.cityWheel.setCurrentItem(0);
        this.updateDistricts();
    }

    /**
     * Shows each pair's value, the name, in tempValue. It holds the given list itself and returns
     * null for an index outside it.
     */
    class StringWheelAdapter extends WheelTextAdapter {
        List<StringKeyValue> items;

        protected StringWheelAdapter(Context context, List<StringKeyValue> items, int current, int selectedSize, int normalSize) {
            super(context, R.layout.item_wheel, 0, current, selectedSize, normalSize);
            this.items = items;
            this.setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return index >= 0 && index < this.items.size() ? this.items.get(index).getValue() : null;
        }
    }
}
