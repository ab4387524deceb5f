/*
 * Shows a swipeable set of image URIs, starting at a chosen index. newInstance packs the URIs and
 * the index into arguments, and onCreate copies them into PictureViewerViewModel. Once the
 * fragment is started, the view collects the view model's two state flows, feeding the list to an
 * ImagesAdapter and moving the root view to the index. onViewCreated attaches the adapter before
 * collecting so the adapter exists when the first list arrives.
 */
package net.taltatix.base.ui.pictureviewer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import net.taltatix.base.databinding.PictureViewerFragmentBinding

@AndroidEntryPoint
class PictureViewerFragment :
    Hilt_PictureViewerFragment<PictureViewerFragmentBinding>(){

    private val viewModel by viewModels<PictureViewerViewModel>()
    private var adapter: ImagesAdapter? = null


    /**
     * This is where you initialize variables and arguments if any.
     * Views must not be accessed or initialized within onCreate().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Images are stored only when the array is present, keeping its Uri elements; otherwise the
        // view model keeps its empty array.
        val images = arguments?.getParcelableArray("IMAGES_KEY")?.filterIsInstance<Uri>()?.toTypedArray()
        images?.let { viewModel.setImages(it) }
        // With no arguments or no stored index, this falls back to 0.
        viewModel.setPosition(arguments?.getInt("POSITION_KEY") ?: 0)
    }


    /**
     * Sets up the adapter and starts observing the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        collectImages()
        collectPosition()

    }

    private fun setupAdapter() {
        adapter = ImagesAdapter(lifecycleScope)
        binding.root.adapter = adapter
    }

    private fun collectImages() {
        lifecycleScope.launchWhenStarted {
            viewModel.images.collect {
                // The adapter takes a list, so the array is copied; the flow's initial empty array
                // submits an empty list.
                adapter?.submitList(it.toList())
            }
        }
    }

    private fun collectPosition() {
        lifecycleScope.launchWhenStarted {
            viewModel.position.collect {
                binding.root.currentItem = it
            }
        }
    }

    /**
     * Inflates the view binding for this fragment.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = PictureViewerFragmentBinding.inflate(inflater, container, false)

    companion object {

        // For example, newInstance(arrayOf(a, b, c), 1) opens on b once the fragment has started.
        fun newInstance(images: Array<Uri>, position: Int) = PictureViewerFragment().apply {
            this.arguments = bundleOf(
                "IMAGES_KEY" to images,
                "POSITION_KEY" to position
            )
        }
    }

}
