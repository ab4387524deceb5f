/*
 * A county entry for a picker with an area id and name; getPickerViewText returns areaName, and
 * toString prints both fields.
 */
package com.dorvilix.chaohaoyun.entity.city;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 区
 */
public class County implements IPickerViewData {
    private String areaId;
    /**
     * Defaults to an empty string so the picker text is not null unless setAreaName is given null.
     */
    private String areaName = "";

    @Override
    public String toString() {
        return "County{" +
                "areaId='" + areaId + '\'' +
                ", areaName='" + areaName + '\'' +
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

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
