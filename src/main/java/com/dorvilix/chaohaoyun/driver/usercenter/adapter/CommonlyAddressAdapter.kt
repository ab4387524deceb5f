/*
 * Renders saved address entries and lets the user toggle each entry's default-loading and
 * default-unloading flags from check boxes in the row. The type passed in picks the row mode: 1
 * shows contact and loading details, and 2 shows a radio button that mirrors the item's selection.
 * Each toggle sends the entry id and both flags to setDefaultCommonlyAddress on the adapter's own
 * CommonlyAddressViewModel. A Success result from that view model's getDefaultResult stream runs
 * the listener registered through setOnDefaultAddressChangeListener.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.activity.address.CommonlyAddressActivity
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.CommonlyAddressViewModel
import com.dorvilix.chaohaoyun.entity.AddressItem
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.Action

class CommonlyAddressAdapter(
    private val type: Int,
    data: MutableList<AddressItem>
) : BaseQuickAdapter<AddressItem, BaseViewHolder>(
    R.layout.item_commonly_address, data
) {
    /**
     * One view model instance serves every row, so all check boxes write through it and the first bind
     * observes its result stream.
     */
    private val viewModel = CommonlyAddressViewModel()

    /**
     * This stays uninitialized until setOnDefaultAddressChangeListener is called, and reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var cOnDefaultAddressChangeListener: Action

    internal fun setOnDefaultAddressChangeListener(cOnDefaultAddressChangeListener: Action) {
        this.cOnDefaultAddressChangeListener = cOnDefaultAddressChangeListener
    }

    override fun convert(helper: BaseViewHolder, item: AddressItem) {
        // Any type other than 1 or 2 leaves these four views as the holder already had them.
        if (type == 1) {
            helper.getView<View>(R.id.item_commonly_contact_line).visibility = View.VISIBLE
            helper.getView<View>(R.id.item_commonly_loading_layout).visibility = View.VISIBLE
            helper.getView<View>(R.id.item_commonly_copy).visibility = View.GONE
            helper.getView<RadioButton>(R.id.item_commonly_address_select).visibility = View.GONE
        } else if (type == 2) {
            // Selection mode: hide contact and loading info, show the radio button
            helper.getView<View>(R.id.item_commonly_contact_line).visibility = View.GONE
            helper.getView<View>(R.id.item_commonly_loading_layout).visibility = View.GONE
            helper.getView<View>(R.id.item_commonly_copy).visibility = View.GONE
            helper.getView<RadioButton>(R.id.item_commonly_address_select).visibility = View.VISIBLE
            helper.getView<RadioButton>(R.id.item_commonly_address_select).isChecked = item.isSelect
        }
        // A null or empty alias falls back to a placeholder string from the base module's
        // resources.
        val place = item.addressAlias
        if (!TextUtils.isEmpty(place)) {
            helper.setText(R.id.item_commonly_title, item.addressAlias)
        } else {
            helper.setText(R.id.item_commonly_title, context.getString(BaseR.string.str_empty_address))
        }
        val address = item.formattedAddress
        // A non-empty formatted address is shown with every literal "null" substring removed.
        // Otherwise province, city, district and address name are joined with no separator.
        if (!ObjectUtils.isEmpty(address)) {
            helper.setText(
                R.id.item_commonly_address,
                item.formattedAddress?.replace("null", "")
            )
        } else {
            helper.setText(
                R.id.item_commonly_address,
                item.provinceName + item.cityName + item.districtName + item.addressName
            )
        }
        val contact = item.contact
        if (!ObjectUtils.isEmpty(contact)) {
            helper.setText(R.id.item_commonly_contact_name, item.contact)
            helper.setText(R.id.item_commonly_contact_phone, item.contactPhone)
        } else {
            helper.setText(
                R.id.item_commonly_contact_name, context.getString(BaseR.string.str_empty_contact)
            )
            // The phone is cleared explicitly so a recycled row does not keep the number of a
            // previous item.
            helper.setText(R.id.item_commonly_contact_phone, "")
        }

        val defaultPush = item.defaultPush
        helper.getView<CheckBox>(R.id.item_commonly_status_unloading_cb).setOnCheckedChangeListener(null)
        helper.getView<CheckBox>(R.id.item_commonly_status_loading_cb).setOnCheckedChangeListener(null)

        // Only the value 1 counts as default. Any other value hides the unloading badge and
        // unchecks its box.
        if (defaultPush != 1) {
            helper.getView<TextView>(R.id.item_commonly_default_unloading_status).visibility =
                View.GONE
            helper.getView<CheckBox>(R.id.item_commonly_status_unloading_cb).isChecked = false
        } else {
            helper.getView<TextView>(R.id.item_commonly_default_unloading_status).visibility =
                View.VISIBLE
            helper.getView<CheckBox>(R.id.item_commonly_status_unloading_cb).isChecked = true
        }
        // defaultPut drives the loading badge and its check box under the same rule.
        val defaultPut = item.defaultPut
        if (defaultPut != 1) {
            helper.getView<TextView>(R.id.item_commonly_default_loading_status).visibility =
                View.GONE
            helper.getView<CheckBox>(R.id.item_commonly_status_loading_cb).isChecked = false
        } else {
            helper.getView<TextView>(R.id.item_commonly_default_loading_status).visibility =
                View.VISIBLE
            helper.getView<CheckBox>(R.id.item_commonly_status_loading_cb).isChecked = true
        }
        val loadingCheckBox = helper.getView<CheckBox>(R.id.item_commonly_status_loading_cb)
        val unLoadingCheckBox = helper.getView<CheckBox>(R.id.item_commonly_status_unloading_cb)
        // Checking sends (id, 1, the unloading box's current state), and unchecking sends (id, 0, the
        // unloading box's current state). For example, a row with unloading checked sends
        // (id, 1, 1) when loading is checked.
        loadingCheckBox.setOnCheckedChangeListener { _, loadingisChecked ->
            if (loadingisChecked) {
                viewModel.setDefaultCommonlyAddress(item.id, 1, if (unLoadingCheckBox.isChecked) 1 else 0)
            } else {
                viewModel.setDefaultCommonlyAddress(
                    item.id,
                    0,
                    if (unLoadingCheckBox.isChecked) 1 else 0
                )
            }
        }
        // This sends the loading box's current state together with the new unloading state. For
        // example, a row with loading checked sends (id, 1, 0) when unloading is unchecked.
        unLoadingCheckBox.setOnCheckedChangeListener { _, unLoadingIsChecked ->
            viewModel.setDefaultCommonlyAddress(
                item.id,
                if (loadingCheckBox.isChecked) 1 else 0,
                if (unLoadingIsChecked) 1 else 0
            )
        }
        // The adapter's context must be a CommonlyAddressActivity, which also acts as the
        // lifecycle owner; any other host throws ClassCastException at this cast. The first bind
        // observes; another observer per bind would take the last success again and reload the list.
        if (!viewModel.getDefaultResult().hasObservers()) viewModel.getDefaultResult().observe(context as CommonlyAddressActivity, Observer {
            when (it) {
                is Result.Success -> {
                    // Only a Success result triggers the listener; errors and other states do
                    // nothing.
                    this.cOnDefaultAddressChangeListener.run()
                }
                is Result.Error -> {
                }
                else -> {
                }
            }
        })
    }

}
