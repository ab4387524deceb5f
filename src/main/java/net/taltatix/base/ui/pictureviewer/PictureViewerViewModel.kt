/*
 * Keeps the viewer's image URIs and index as state flows, written through setters and read by the
 * fragment.
 */
package net.taltatix.base.ui.pictureviewer

import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PictureViewerViewModel @Inject constructor() :
    ViewModel() {


    private val _images = MutableStateFlow<Array<Uri>>(emptyArray())
    val images: StateFlow<Array<Uri>> = _images

    /**
     * Arrays compare by identity, so setting the same instance again emits nothing.
     */
    fun setImages(array: Array<Uri>) {
        _images.value = array
    }

    private val _position = MutableStateFlow(0)
    val position: StateFlow<Int> = _position

    fun setPosition(position: Int) {
        _position.value = position
    }

}
