/*
 * Lets the user add a new saved address or edit an existing one, reading the item and an edit flag
 * from the launching intent's extras. A map selection arrives through the RxBus handler, which
 * writes both the visible form fields and the shared addressItem: coordinates, district code,
 * name, alias and detail. On commit, the four text fields are copied back into addressItem,
 * checked for a picked location and a detail, then sent through the view model. Delete and commit
 * each observe a view model LiveData result and close the screen on success.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.address

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.amap.api.services.core.PoiItem
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutCommonlyNewAddressBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.CommonlyAddressViewModel
import com.dorvilix.chaohaoyun.entity.AddressItem
import com.dorvilix.chaohaoyun.map.entity.MapEventBusEntity
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.widget.SelectInputLabel
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.annotation.Subscribe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.setClickDebounced
import com.dorvilix.chaohaoyun.core.dismissLoading
import com.dorvilix.chaohaoyun.core.showLoading

/**
 * 新增常用地址
 */
class CommonlyNewAddressActivity : BaseActivity<LayoutCommonlyNewAddressBinding, CommonlyAddressViewModel>() {
    /**
     * Single mutable record shared by the map handler, the form prefill, commit and delete; in
     * new-address mode it keeps AddressItem's own defaults until a map pick fills it.
     */
    private var addressItem: AddressItem = AddressItem() //要编辑的地址
    private var isEdit = false //是否编辑

    override fun init() {
        val bundle = intent.extras
        if (bundle != null) {
            // Any extras bundle replaces the blank item with the passed one; a missing isEdit key
            // falls back to new-address mode.
            addressItem = bundle.getSerializable("editAddress") as AddressItem
            isEdit = bundle.getBoolean("isEdit", false)
        }

        binding.commonlyNewAddressToolbar.menuClose.setClickDebounced { finish() }

        if (isEdit) binding.commonlyNewAddressToolbar.barTitle.text = "编辑地址"
        else binding.commonlyNewAddressToolbar.barTitle.text = "新增地址"

        val addressLabel =
            binding.commonlyNewAddressCardView.findViewById<SelectInputLabel>(R.id.label_address)

        // 打开地图页面选择地址
        addressLabel.setClickDebounced {
            // Sends the item's current coordinates so the map can start at them, using request
            // code 100, which onActivityResult checks for.
            ARouter.getInstance()
                .build("/mapModule/mapActivity")
                .withDouble("latitude", addressItem.latitude)
                .withDouble("longitude", addressItem.longitude)
                .navigation(this, getRequestCode())
        }

        //标题栏无缝
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColorInt(Color.WHITE)
            .navigationBarColorInt(Color.WHITE)
            .init()

        // 填地址
        if (isEdit) {
            // Only edit mode prefills the form and shows the delete button, since a new address
            // has nothing to delete yet.
            fillAddressFields()
            binding.commonlyNewAddressDelete.visibility = View.VISIBLE
        }

        binding.commonlyNewAddressDelete.setClickDebounced {
            showLoading()
            // Deletes by the id of the item passed in; a success toast is followed by finish,
            // while an error only shows a toast and keeps the screen open.
            viewModel.deleteCommonlyAddress(addressItem.id)
            viewModel.getDeleteResult().observe(this) {
                dismissLoading()
                when (it) {
                    is Result.Success -> {
                        //成功
                        ToastUtil.showToast("删除成功")
                        finish()
                    }
                    is Result.Error -> {
                        //error
                        ToastUtil.showToast(it.exception)
                    }
                }
            }
        }
    }

    override fun initView() {
        toolbar?.setNavigationOnClickListener {
            finish()
        }

        binding.commonlyNewAddressCommit.setClickDebounced {
            // Text typed into the form overwrites the alias and detail that the map handler set,
            // so the user's edits win at commit time.
            addressItem.detail = binding.commonlyNewAddressCardView.binding.doorPlate.binding.label.text.toString()
            addressItem.addressAlias = binding.commonlyNewAddressCardView.binding.categoryLabel.binding.label.text.toString()
            addressItem.contact = binding.commonlyNewAddressCardView.binding.contactLabel.binding.label.text.toString()
            addressItem.contactPhone = binding.commonlyNewAddressCardView.binding.contactPhoneLabel.binding.label.text.toString()

            // 验证是否不为空
            if (addressItem.longitude == 0.0 ||
                addressItem.latitude == 0.0 ||
                addressItem.districtCode == null ||
                addressItem.addressName == null) {
                Toast.makeText(this, getString(R.string.str_commonly_newly_empty_address), Toast.LENGTH_SHORT).show()
            } else if (TextUtils.isEmpty(addressItem.detail)) {
                Toast.makeText(this, getString(R.string.str_commonly_newly_empty_detail), Toast.LENGTH_SHORT).show()
            } else {
                // The screen finishes on both Success and Error, after a toast either way.
                viewModel.commitCommonlyAddress(addressItem)
                viewModel.getAddressResult().observe(this) {
                    when (it) {
                        is Result.Success -> {
                            //成功
                            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                            finish()
                        }
                        is Result.Error -> {
                            //error
                            Toast.makeText(this, it.exception, Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * 编辑模式填信息
     */
    fun fillAddressFields() {
        // Each field is set only when its value is non-empty, so empty values leave the layout's
        // existing text in place.
        if (!TextUtils.isEmpty(addressItem.addressName)) {
            addressItem.addressName?.let {
                binding.commonlyNewAddressCardView.setAddressText(it)
            }
        }
        if (!TextUtils.isEmpty(addressItem.detail)) {
            binding.commonlyNewAddressCardView.binding.doorPlate.binding.label.setText(addressItem.detail)
        }
        if (!TextUtils.isEmpty(addressItem.addressAlias)) {
            binding.commonlyNewAddressCardView.binding.categoryLabel.binding.label.setText(addressItem.addressAlias)
        }
        if (!TextUtils.isEmpty(addressItem.contact)) {
            binding.commonlyNewAddressCardView.binding.contactLabel.binding.label.setText(addressItem.contact)
        }
        if (!TextUtils.isEmpty(addressItem.contactPhone)) {
            binding.commonlyNewAddressCardView.binding.contactPhoneLabel.binding.label.setText(addressItem.contactPhone)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This path only updates the displayed address title from the returned PoiItem and does
        // not change addressItem, so coordinates for commit come from the event-bus handler.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            //从地图页面选择地址返回回显地址
            //获取已选item对象
            val selectPoiItem = data?.extras?.get("bundle") as PoiItem
            val addressName = selectPoiItem.title
            binding.commonlyNewAddressCardView.setAddressText(addressName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Receives the map module's MapEventBusEntity; a null poiItem leaves both the form and
     * addressItem unchanged.
     */
    @Subscribe
    fun onMapAddressOnSelectListener(eventBus: MapEventBusEntity) {
        val selectPoiItem = eventBus.poiItem
        if (selectPoiItem != null) {
            // The display name is province, city and district joined without separators, e.g. "A"
            // + "B" + "C" gives "ABC", the same string stored as addressName below.
            binding.commonlyNewAddressCardView.setAddressText(selectPoiItem.provinceName + selectPoiItem.cityName + selectPoiItem.adName)
            binding.commonlyNewAddressCardView.binding.doorPlate.binding.label.setText(selectPoiItem.snippet)
            binding.commonlyNewAddressCardView.binding.categoryLabel.binding.label.setText(selectPoiItem.title)

            //构造AddressItem
            addressItem.identification = selectPoiItem.poiId
            // Uses the district adCode when it is non-empty, otherwise falls back to the province
            // code, so districtCode is always assigned here.
            if (selectPoiItem.adCode.length > 0) {
                addressItem.districtCode = selectPoiItem.adCode
            } else {
                addressItem.districtCode = selectPoiItem.provinceCode
            }

            addressItem.latitude = selectPoiItem.latLonPoint.latitude
            addressItem.longitude = selectPoiItem.latLonPoint.longitude
            addressItem.addressName = selectPoiItem.provinceName + selectPoiItem.cityName + selectPoiItem.adName
            addressItem.addressAlias = selectPoiItem.title
            addressItem.detail = selectPoiItem.snippet
        }
    }

    companion object {
        /**
         * Shared by the map navigation call and the result check in onActivityResult.
         */
        private val REQUEST_CODE_ADDRESS = 100

        fun getRequestCode(): Int {
            return REQUEST_CODE_ADDRESS
        }
    }
}
