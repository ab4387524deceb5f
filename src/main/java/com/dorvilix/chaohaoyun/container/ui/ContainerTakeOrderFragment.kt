/*
 * Drives the screen for taking a container order, filling the activity-scoped view model with the
 * vehicle, dispatcher team, loading time, net weight and photos. In onAttach, the earliest
 * lifecycle callback, the scanned waybill's teams and vehicles are copied into the view model
 * lists. The selection dialogs and the default team choice then read those same lists. initView
 * picks the send or receive layout from the waybill's receiveType, and only the receive layout
 * shows the weight, time and photo inputs. A photo goes from onImageLoaded to the view model
 * upload, and the result comes back on photoChangeLiveData, which closes the loading dialog and
 * redraws the grid.
 */
package com.dorvilix.chaohaoyun.container.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvilix.chaohaoyun.adapter.VoucherPhotoAdapter
import com.dorvilix.chaohaoyun.base.CorePhotoFragment
import com.dorvilix.chaohaoyun.container.R
import com.dorvilix.chaohaoyun.container.adpater.DispatchDialogAdapter
import com.dorvilix.chaohaoyun.container.adpater.VehicleInfoDialogAdapter
import com.dorvilix.chaohaoyun.container.databinding.LayoutContainerTakeOrderBinding
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialog
import com.dorvilix.chaohaoyun.core.DatePickerHelper
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import java.util.Calendar

class ContainerTakeOrderFragment : CorePhotoFragment<LayoutContainerTakeOrderBinding>() {


    /**
     * Scoped to the activity, so the order, lists and photos are shared with the host activity
     * rather than owned by this fragment.
     */
    private val viewModel by activityViewModels<ContainerTakeOrderViewModel>()
    /**
     * initPhotoView must run before observeImage, because the observer calls notifyDataSetChanged
     * on the lateinit mPhotoAdapter.
     */
    override fun initData() {
        initPhotoView()
        observeImage()
        showVehicleDialog()
        initTeamDialog()
        initCarListener()
        initTeamListener()
        initTimeListener()
        fillDefaultVehicle()
        selectDefaultTeam()
        initWeightWatcher()
    }

    private fun initWeightWatcher() {
        // Each edit pushes the whole current text, or an empty string when it is null, so clearing
        // the field also clears the stored weight.
        binding.receive.tvWeight.binding.inputValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateNetWeight(s?.toString() ?: "")
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })
    }

    private fun fillDefaultVehicle() {
        // When the driver has a default vehicle, its number is displayed and sent as the schedule
        // id while its code becomes the vehicle number, matching what applyVehicle does for a
        // picked vehicle.
        UserInfoManager.getUserInfo()?.driver?.defVehicle?.let {
            binding.receive.tvCar.binding.dropSelect.text = it.number
            viewModel.vehicleNo = it.code
            viewModel.scheduleId = it.number
        }
    }

    private fun initTimeListener() {
        binding.receive.tvTime.throttleClicks {
            // Values are inserted exactly as the picker passes them, with no padding added here;
            // month 3, day 7, hour 9, minute 5 shows as "3-7 9:5".
            DatePickerHelper.showDateTimePicker(requireContext(), null) { month, day, hour, minute ->
                binding.receive.tvTime.setDropName("$month-$day $hour:$minute")
                // The picker has no year or seconds, so both are taken from the current time
                viewModel.loadingTime = (
                    "${Calendar.getInstance().get(Calendar.YEAR)}-$month-$day $hour:$minute:${
                        Calendar.getInstance().get(
                            Calendar.SECOND
                        )
                    }"
                )
            }
        }
    }

    private fun initTeamListener() {
        binding.receive.tvTeam.throttleClicks {
            // A null or empty list shows a toast instead of opening the dialog.
            if (viewModel.dispatcherInfo.isNullOrEmpty()) {
                ToastUtil.showToast("无可选调度者")
                return@throttleClicks
            }
            teamDialog?.show()
        }
    }

    override fun initView() {
        // Only receiveType 1 selects the receive layout; any other value, or a null waybill, gets
        // the send layout, and a null order only shows a toast.
        viewModel.order?.let { order ->
            if (order.currentScannerWaybill?.receiveType == 1) {
                showReceiveLayout()
            } else {
                showSendLayout()
            }
            showWaybill(order)
        } ?: kotlin.run {
            ToastUtil.showToast("数据异常")
        }
    }

    // Pre-selects the dispatcher when there is exactly one to choose from
    private fun selectDefaultTeam() {
        if (viewModel.dispatcherInfo.isNullOrEmpty()) {
            return
        }
        // With two or more teams the field stays empty until the user picks one.
        if (viewModel.dispatcherInfo.size != 1) return
        val team =
            viewModel.dispatcherInfo[0]
        applyTeam(team)

    }

    private fun initCarListener() {
        binding.receive.tvCar.throttleClicks {
            if (viewModel.vehicles.isNullOrEmpty()) {
                ToastUtil.showToast("无可选车辆")
                return@throttleClicks
            }
            vehicleDialog?.show()
        }
    }

    private fun initTeamDialog() {
        // The dialog gets the view model's dispatcherInfo list that onAttach filled.
        teamDialog =
            SingleSelectDialog.Builder<ContainerOrderEntity.Team>()
                .setLifecycleOwner(this)
                .setContext(context)
                .setAdapter(mDispatchDialogAdapter)
                .setItems(viewModel.dispatcherInfo)
                .setConfirmListener(object :
                    SingleSelectDialog.OnSelectListener<ContainerOrderEntity.Team> {
                    override fun onSelect(selectItem: ContainerOrderEntity.Team) {
                        applyTeam(selectItem)
                    }

                }).build()

    }

    private val mDispatchDialogAdapter by lazy { DispatchDialogAdapter() }
    /**
     * Null until initTeamDialog runs, hence the safe call in the click listener.
     */
    var teamDialog: SingleSelectDialog<ContainerOrderEntity.Team>? = null

    private val mVehicleInfoDialogAdapter by lazy { VehicleInfoDialogAdapter() }
    var vehicleDialog: SingleSelectDialog<ContainerOrderEntity.Vehicle>? = null

    private fun applyTeam(team: ContainerOrderEntity.Team) {
        // The team name is shown but the team code is what the view model stores.
        binding.receive.tvTeam.binding.dropSelect.text = team.teamName
        viewModel.dispatcher = team.teamCode
    }

    private fun applyVehicle(vehicle: ContainerOrderEntity.Vehicle) {
        // The license number is both displayed and sent as the schedule id, while vehicleCode
        // becomes the vehicle number.
        binding.receive.tvCar.binding.dropSelect.text = vehicle.licenseNumber
        viewModel.vehicleNo = vehicle.vehicleCode
        viewModel.scheduleId = vehicle.licenseNumber
    }

    private fun showSendLayout() {
        binding.waybill.ivWaybillType.setImageResource(R.drawable.ic_container_send)
        // The send layout hides the weight, photo and time inputs.
        binding.receive.tvWeight.isVisible = false
        binding.photo.root.isVisible = false
        binding.receive.tvTime.isVisible = false
    }

    private fun showReceiveLayout() {
        binding.waybill.ivWaybillType.setImageResource(R.drawable.ic_container_receive)
        binding.receive.tvWeight.isVisible = true
        // Number keyboard that accepts a decimal point, so a weight such as 12.5 can be typed.
        binding.receive.tvWeight.binding.inputValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.photo.root.isVisible = true
        binding.receive.tvTime.isVisible = true
    }

    private fun showWaybill(order: ContainerOrderEntity) {
        binding.waybill.tvDeparture.text = order.currentScannerWaybill?.startAddress
        binding.waybill.tvDestination.text = order.currentScannerWaybill?.endAddress
        binding.waybill.tvGoodType.text = order.currentScannerWaybill?.goodsName
    }

    private fun showVehicleDialog() {
        vehicleDialog =
            SingleSelectDialog.Builder<ContainerOrderEntity.Vehicle>()
                .setLifecycleOwner(this)
                .setContext(context)
                .setAdapter(mVehicleInfoDialogAdapter)
                .setItems(viewModel.vehicles)
                .setConfirmListener(object :
                    SingleSelectDialog.OnSelectListener<ContainerOrderEntity.Vehicle> {
                    override fun onSelect(selectItem: ContainerOrderEntity.Vehicle) {
                        applyVehicle(selectItem)
                    }

                })
                .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each list is cleared before the waybill's entries are added, so a repeat attach does
        // not duplicate them.
        viewModel.order?.currentScannerWaybill?.teams?.let {
            viewModel.dispatcherInfo.clear()
            viewModel.dispatcherInfo.addAll(it)
        }
        viewModel.order?.currentScannerWaybill?.vehicles?.let {
            viewModel.vehicles.clear()
            viewModel.vehicles.addAll(it)
        }
    }

    lateinit var mPhotoAdapter: VoucherPhotoAdapter
    private fun initPhotoView() {
        // Photos are laid out in three columns.
        binding.photo.silPicRv.layoutManager = GridLayoutManager(activity, 3)
        // The default entry is added before the adapter is built over viewModel.photos, so the
        // first render includes it.
        viewModel.addDefaultPhoto()
        mPhotoAdapter = VoucherPhotoAdapter(
            requireContext(), viewModel.photos
        ) { this.showBottomPopup() }
        binding.photo.silPicRv.adapter = mPhotoAdapter
        // Removal is delegated to the view model by adapter position, so the adapter and
        // viewModel.photos must stay in the same order.
        mPhotoAdapter.setOnGalleryItemRemoveListener { position -> viewModel.removePhoto(position) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeImage() {
        // Tied to the view lifecycle; every emission ends the loading dialog and redraws the grid,
        // and a non-null value is also shown as a toast.
        viewModel.photoChangeLiveData.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            mPhotoAdapter.notifyDataSetChanged()
            it?.apply {
                ToastUtil.showToast(this)
            }
        }
    }

    override fun onImageLoaded(bitmap: Bitmap, uri: Uri) {
        super.onImageLoaded(bitmap, uri)
        // The loading dialog stays up until photoChangeLiveData next emits after the upload.
        showDefaultLoadingDialog()
        viewModel.uploadPhoto(bitmap)
    }

}
