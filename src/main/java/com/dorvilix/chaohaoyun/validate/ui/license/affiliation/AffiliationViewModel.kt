/*
 * Holds the pictures of a vehicle's three affiliation agreements (affiliation, lease and car
 * purchase), up to five each, as lists of URLs, and uploads a new picture to object storage before
 * adding its URL. An agreement travels as its URLs joined with commas.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.affiliation

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.obs.uploadBitmap
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AffiliationViewModel : BaseViewModel() {

    /** Index 0 affiliation, 1 lease (rent), 2 car purchase (buy car). */
    private val mutableAgreements = MutableLiveData(List(3) { emptyList<String>() })
    val agreements: LiveData<List<List<String>>> = mutableAgreements

    /** The agreement that the next picked picture belongs to. */
    var pickingIndex = 0

    /** Called on the main thread, so observers see the restored lists at once. */
    fun restore(vararg values: String?) {
        mutableAgreements.value = values.map { value ->
            value?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
        }
    }

    fun joined(index: Int): String = current()[index].joinToString(",")

    fun remove(index: Int, position: Int) {
        val list = current()[index]
        if (position in list.indices) replace(index, list.filterIndexed { i, _ -> i != position })
    }

    fun upload(bitmap: Bitmap) {
        val index = pickingIndex
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val url = uploadBitmap(bitmap)
                if (url.isEmpty()) throw IllegalStateException("上传失败")
                withContext(Dispatchers.Main) { replace(index, current()[index] + url) }
            } catch (e: Exception) {
                toast("图片上传失败，请重试")
            }
        }
    }

    private fun current() = mutableAgreements.value ?: List(3) { emptyList() }

    private fun replace(index: Int, list: List<String>) {
        mutableAgreements.value = current().mapIndexed { i, old -> if (i == index) list else old }
    }
}
