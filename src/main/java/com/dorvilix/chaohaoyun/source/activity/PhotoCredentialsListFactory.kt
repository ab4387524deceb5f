/*
 * Factory that returns a new, empty PhotoCredentialsBean list on each call.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.vo.PhotoCredentialsBean

internal object PhotoCredentialsListFactory : () -> ArrayList<PhotoCredentialsBean> {
    override fun invoke(): ArrayList<PhotoCredentialsBean> {
        return arrayListOf()
    }
}
