/*
 * A province with a name, a code and its cities. It sits at the top of a tree with CityModel and
 * DistrictModel.
 */
package com.io.dcloud.model;

import java.util.List;

public class ProvinceModel {
    private String name;
    private String code;
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Null until setCityList is called.
     */
    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
