/*
 * View model that adds no state or behaviour to BaseViewModel.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.managevehicle

import com.dorvilix.chaohaoyun.base.BaseViewModel

class ManageVehicleViewModel : BaseViewModel()
