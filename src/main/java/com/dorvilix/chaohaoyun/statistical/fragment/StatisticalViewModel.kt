package com.dorvilix.chaohaoyun.statistical.fragment

import com.dorvilix.chaohaoyun.base.BaseViewModel

/**
 * Adds nothing to what BaseViewModel already provides.
 */
class StatisticalViewModel:BaseViewModel(){

}
