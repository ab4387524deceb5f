/*
 * Screen class typed to its binding and view model, adding nothing beyond BaseFragment.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.managevehicle

import com.dorvilix.chaohaoyun.dispatch.base.BaseFragment
import com.dorvilix.chaohaoyun.dispatch.databinding.ManageVehicleFragmentBinding

class ManageVehicleFragment : BaseFragment<ManageVehicleFragmentBinding, ManageVehicleViewModel>() {

    companion object

}
