/*
 * A request, sent over the event channel, to take a picture into the given Uri.
 */
package com.dorvilix.chaohaoyun.core

import android.net.Uri

data class CaptureImageEvent(val uri: Uri)
