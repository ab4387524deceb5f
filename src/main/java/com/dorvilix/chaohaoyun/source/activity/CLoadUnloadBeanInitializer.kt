/*
 * Factory lambda that builds a new, default LoadUnloadBean on every call.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.base.LoadUnloadBean

internal object CLoadUnloadBeanInitializer : () -> LoadUnloadBean {
    override fun invoke(): LoadUnloadBean {
        return LoadUnloadBean()
    }
}
