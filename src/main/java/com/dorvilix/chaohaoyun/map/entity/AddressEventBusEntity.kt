/*
 * An event payload carrying one nullable isNext flag, which defaults to false.
 */
package com.dorvilix.chaohaoyun.map.entity

class AddressEventBusEntity {
    var isNext : Boolean ? = false
}
