/*
 * Builds a filter screen of three wrapping chip lists backed by CategoryAdapter: goods type and
 * manifest status, each filled once with five generated labels, and a place list that is refilled
 * on demand. All state lives in the lateinit lists and adapters assigned in initView. Cancel
 * clears the checks in the first two lists. Confirm gathers their checked labels into a toast. The
 * loading and unloading place checkboxes each replace the place list's contents.
 */
package com.dorvilix.chaohaoyun.source.source

import android.widget.Toast
import com.dorvilix.chaohaoyun.adapter.CategoryAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceFilterBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorvilix.chaohaoyun.core.throttleClicks

class SourceOwnerFilterActivity : BaseActivity<LayoutSourceFilterBinding, SourceViewModel>() {

    /**
     * Left empty; all setup happens in initView.
     */
    override fun init() {

    }

    override fun initView() {
        getTitleView()?.setText(R.string.filter)
        initStatusBar()
        setupToolbarNavigation()
        getToolbar()?.setNavigationOnClickListener { finish() }
        goodsTypeAdapter = CategoryAdapter(this)
        manifestStatusAdapter = CategoryAdapter(this)
        binding.rvGoodsType.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = 0
            justifyContent = 0
        }
        binding.rvManifestStatus.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = 0
            justifyContent = 0
        }
        binding.rvGoodsType.adapter = goodsTypeAdapter
        binding.rvManifestStatus.adapter = manifestStatusAdapter
        // The lists are created after their adapters, but only the calls to update below hand
        // their contents to the adapters.
        manifestStatusList = arrayListOf()
        goodsTypeList = arrayListOf()

        binding.rvPlace.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = 0
            justifyContent = 0
        }
        placeAdapter = CategoryAdapter(this)
        binding.rvPlace.adapter = placeAdapter
        placeList = arrayListOf()

        // Each label is a fixed prefix plus a number from 1 to 5, built with 0 and an empty string
        // as its other arguments.
        for (i in 1..5) {
            val categoryItem = CategoryItem("货单状态$i", 0, "")
            manifestStatusList.add(categoryItem)
        }
        for (i in 1..5) {
            val categoryItem = CategoryItem("货品类型$i", 0, "")
            goodsTypeList.add(categoryItem)
        }
        goodsTypeAdapter.update(goodsTypeList)
        manifestStatusAdapter.update(manifestStatusList)

        // Only these two adapters are reset; checks in the place list are kept.
        binding.btnCancel.throttleClicks {
            goodsTypeAdapter.uncheckAll()
            manifestStatusAdapter.uncheckAll()
        }

        // Shows the labels of all checked items, comma-separated
        binding.btnConfirm.throttleClicks {
            // With nothing checked the toast is empty; otherwise every label keeps a trailing
            // comma, so two checked items A and B give "A,B,".
            var result = "";
            for (categoryItem in goodsTypeAdapter.data) {
                if (categoryItem.isCheck) {
                    result += categoryItem.dictLabel + ","
                }
            }
            // Goods type labels always come before manifest status labels.
            for (categoryItem in manifestStatusAdapter.data) {
                if (categoryItem.isCheck) {
                    result += categoryItem.dictLabel + ","
                }
            }
            Toast.makeText(this,result, Toast.LENGTH_SHORT).show()
        }

        binding.cbLoadingPlace.throttleClicks {
            // Both place handlers reuse this one list, so clearing it first keeps exactly five
            // items however often they are clicked.
            placeList.clear()
            for (i in 1..5) {
                val categoryItem = CategoryItem("装货地$i", 0, "")
                placeList.add(categoryItem)
            }
            placeAdapter.update(placeList)
        }
        binding.cbUnloadPlace.throttleClicks {
            placeList.clear()
            for (i in 1..5) {
                val categoryItem = CategoryItem("卸货地$i", 0, "")
                placeList.add(categoryItem)
            }
            placeAdapter.update(placeList)
        }
    }

    /**
     * These are assigned in initView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var manifestStatusList: ArrayList<CategoryItem>
    lateinit var goodsTypeList: ArrayList<CategoryItem>
    lateinit var manifestStatusAdapter: CategoryAdapter
    lateinit var goodsTypeAdapter: CategoryAdapter
    lateinit var placeAdapter: CategoryAdapter
    lateinit var placeList: ArrayList<CategoryItem>
}
