/*
 * Holds one dictionary choice with a label, int code, value, type and an isCheck flag that starts
 * false.
 */
package com.dorvilix.chaohaoyun.entity;

public class CategoryItem {

    public String dictLabel;

    public int dictCode;

    public String dictValue;

    public String dictType;

    public boolean isCheck = false;

    public CategoryItem(String dictLabel, int dictCode, String dictValue) {
        this.dictLabel = dictLabel;
        this.dictCode = dictCode;
        this.dictValue = dictValue;
    }

    public CategoryItem() {
    }

    /**
     * dictValue must be non-null here: the no-argument constructor leaves it null, and isEmpty
     * would then throw NullPointerException.
     */
    public boolean isParentSelect(){
        return dictValue.isEmpty();
    }
}
