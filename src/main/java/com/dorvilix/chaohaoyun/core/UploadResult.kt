/*
 * What an OBS upload gives back (ObsHelper.putFile, putInputStream, putImageBytes): the address
 * of the stored object.
 */
package com.dorvilix.chaohaoyun.core

data class UploadResult(val objectUrl: String)
