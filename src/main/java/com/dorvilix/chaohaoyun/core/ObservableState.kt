/*
 * Holds a count and transform values (scale, offsets, alpha) as Compose state, so composition that
 * reads them updates when they change. Every value starts at zero.
 */
package com.dorvilix.chaohaoyun.core

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class ObservableState {

    var count: Int by mutableStateOf(0)


    var scale: Float by mutableStateOf(0f)

    var offsetY: Float by mutableStateOf(0f)

    var offsetX: Float by mutableStateOf(0f)

    var alpha: Float by mutableStateOf(0f)
}
