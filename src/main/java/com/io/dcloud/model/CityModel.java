/*
 * A city with a name, a code and a list of districts, all filled through setters.
 */
package com.io.dcloud.model;

import java.util.List;

public class CityModel {
    private String name;
    private String code;
    private List<DistrictModel> districtList;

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
     * Returns the stored list itself, which is null until setDistrictList is called, so changes
     * made through it change this city.
     */
    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
