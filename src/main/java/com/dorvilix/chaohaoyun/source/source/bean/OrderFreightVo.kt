/*
 * Pairs two non-null FreightBo lists, detail and loss, with data-class equality and copy.
 */
package com.dorvilix.chaohaoyun.source.source.bean

import com.dorvilix.chaohaoyun.entity.FreightBo

data class OrderFreightVo(
    val detailList: ArrayList<FreightBo>,
    val lossList: ArrayList<FreightBo>
)
