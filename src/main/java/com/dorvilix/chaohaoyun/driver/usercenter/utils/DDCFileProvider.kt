/*
 * Subclasses the androidx FileProvider without adding any behavior of its own.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.utils

import androidx.core.content.FileProvider

class DDCFileProvider : FileProvider()
