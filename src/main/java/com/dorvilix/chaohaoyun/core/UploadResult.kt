/*
 * The outcome of one storage upload: the address under which the stored object is read back.
 */
package com.dorvilix.chaohaoyun.core

data class UploadResult(val url: String)
