/*
 * Holds a nullable image list and a nullable current URL string.
 */
package com.dorvilix.chaohaoyun.web.vo

data class CustomerServiceWebImage(var imgList: List<Any>?, var currentUrl:String?)
