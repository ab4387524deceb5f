/*
 * An upload failure whose text is both errorMessage and the exception message.
 */
package com.dorvilix.chaohaoyun.obs

class ObsUploadException(val errorMessage: String) : Exception(errorMessage)
