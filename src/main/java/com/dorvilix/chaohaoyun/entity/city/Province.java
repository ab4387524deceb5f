/*
 * A province entry for a picker, holding an area id, a name and the cities under it;
 * getPickerViewText returns areaName as the label shown.
 */
package com.dorvilix.chaohaoyun.entity.city;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * 省
 */
public class Province implements IPickerViewData {
    private String areaId;
    private String areaName = "";
    private ArrayList<City> cities = new ArrayList<>();

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public ArrayList<City> getCities() {
        return cities;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
