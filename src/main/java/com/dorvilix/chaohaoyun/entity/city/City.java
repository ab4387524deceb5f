/*
 * A city entry for a picker, holding an area id, a name and the counties under it;
 * getPickerViewText returns areaName as the label shown.
 */
package com.dorvilix.chaohaoyun.entity.city;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * 市
 */
public class City implements IPickerViewData {
    private String areaId;
    /**
     * Starts as an empty string so the picker label is not null before setAreaName runs.
     */
    private String areaName = "";
    /**
     * getCounties hands out this live list and setCounties swaps the reference, so edits by
     * callers change this City directly.
     */
    private ArrayList<County> counties = new ArrayList<>();

    @Override
    public String toString() {
        return "City{" +
                "areaId='" + areaId + '\'' +
                ", areaName='" + areaName + '\'' +
                ", counties=" + counties +
                '}';
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public ArrayList<County> getCounties() {
        return counties;
    }

    public void setCounties(ArrayList<County> counties) {
        this.counties = counties;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
