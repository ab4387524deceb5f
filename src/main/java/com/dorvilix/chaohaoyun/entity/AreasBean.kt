/*
 * An area of the city picker: its name, district code, the initial letter of its pinyin and the
 * areas below it (a province's cities). Areas sort by letter, then by name, so the picker's list
 * runs A to Z; it is Serializable to travel back as the picker's result.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable

class AreasBean(
    var name: String = "",
    var adcode: String? = null,
    var letter: String = "",
    var districts: ArrayList<AreasBean> = ArrayList()
) : Serializable, Comparable<AreasBean> {
    override fun compareTo(other: AreasBean): Int =
        compareValuesBy(this, other, AreasBean::letter, AreasBean::name)
}
