/*
 * Shows a waybill's loading and unloading addresses and starts map navigation to whichever one the
 * view model's load mode selects. The button label and the destination both come from loadMode,
 * so loadMode must have been set before bindAddresses.
 */
package com.dorvilix.chaohaoyun.source.ui.detail

import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.source.databinding.DetailAddressBinding
import com.dorvilix.chaohaoyun.source.vo.Address
import com.dorvilix.chaohaoyun.core.MapNavigator
import com.dorvilix.chaohaoyun.core.throttleClicks

class AddressViewHolder(
    private val binding: DetailAddressBinding, private val viewModel: LoadingUnloadingViewModel
) {
    fun bindAddresses(loadingAddress: Address, unloadingAddress: Address) {
        binding.loadingAddressName.text = loadingAddress.alias
        binding.loadingAddressDescription.text = loadingAddress.formatted
        binding.unloadingAddressName.text = unloadingAddress.alias
        binding.unloadingAddressDescription.text = unloadingAddress.formatted
        binding.navigate.text = if (viewModel.loadMode) "去装货" else "去卸货"
        binding.navigate.throttleClicks {
            // The mode is read again at click time, so a later mode change sends navigation to the
            // other address even though the label was set at bind time.
            val selectedAddress = if (viewModel.loadMode) {
                loadingAddress
            } else {
                unloadingAddress
            }
            openMapNavigation(selectedAddress)
        }
    }

    // Starts map navigation to the address, or warns when no map app can handle it.
    private fun openMapNavigation(address: Address) {
        val context = binding.root.context
        val intent = MapNavigator.navigationIntent(
            appName = "",
            applicationId = null,
            endLatitude = address.latitude.toString(),
            endLongitude = address.longitude.toString(),
            "1",
            "2"
        )
        // resolveActivity returns null when no installed app handles the intent; starting it
        // anyway would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            // The cast throws when the view's context is not an AppCompatActivity, and the catch
            // then only prints the stack trace, so no warning appears.
            try {
                (context as AppCompatActivity).showWarnSnackBar("很抱歉,您还未安装高德地图")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
