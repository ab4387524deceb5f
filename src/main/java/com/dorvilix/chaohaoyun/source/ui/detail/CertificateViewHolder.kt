/*
 * The voucher photos of the loading/unloading confirmation screen: a grid of the uploaded photos
 * (tap to preview, delete to drop) with an add cell that opens the camera through the picker,
 * whose shots the view model uploads; the grid follows the view model's photo list.
 */
package com.dorvilix.chaohaoyun.source.ui.detail

import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.source.databinding.DetailCertificateBinding
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper

class CertificateViewHolder(
    private val binding: DetailCertificateBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewModel: LoadingUnloadingViewModel,
    private val imagePickerHelper: ImagePickerHelper
) {
    private val adapter = PhotoAdapter(
        onAdd = { imagePickerHelper.openCameraWithPermission() },
        onShow = { url -> ImagePreviewHelper.preview(binding.root.context, url) },
        onDelete = { url -> viewModel.removeImageUrl(url) }
    )

    fun initData() {
        binding.title.text = if (viewModel.loadMode) "装货凭证" else "卸货凭证"
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 3)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launchWhenStarted {
            viewModel.imageUrls.collect { adapter.submitList(it) }
        }
    }

    /** The picker answers through its own result launchers, so no result reaches this holder. */
    @Suppress("UNUSED_PARAMETER")
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
