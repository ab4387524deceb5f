/*
 * Runs a take-order screen for a scanned container waybill. It shows the waybill's addresses,
 * goods and plan, and collects a dispatcher team, a vehicle, a loading time, a net weight and
 * voucher photos, writing each choice into a view model shared with the activity. onAttach copies
 * the waybill's teams and vehicles into the view model lists, and the single-select dialogs built
 * in initData read those same lists, so the copying has to happen first. A picked image goes
 * through onImageLoaded to an upload, and photoChangeLiveData then closes the loading dialog and
 * refreshes the grid.
 */
package com.dorvilix.chaohaoyun.container.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvilix.chaohaoyun.adapter.VoucherPhotoAdapter
import com.dorvilix.chaohaoyun.base.CorePhotoFragment
import com.dorvilix.chaohaoyun.container.R
import com.dorvilix.chaohaoyun.container.adpater.DispatchDialogAdapter
import com.dorvilix.chaohaoyun.container.adpater.VehicleInfoDialogAdapter
import com.dorvilix.chaohaoyun.container.databinding.LayoutContainerNewTakeOrderBinding
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity.Team
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity.Vehicle
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialog
import com.dorvilix.chaohaoyun.core.DatePickerHelper
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import java.util.Calendar

class ContainerTakeOrderNewFragment : CorePhotoFragment<LayoutContainerNewTakeOrderBinding>() {
    private lateinit var photoAdapter: VoucherPhotoAdapter
    /**
     * Scoped to the activity, so values set here are shared with other fragments of the same
     * activity and outlive this fragment.
     */
    private val viewModel: ContainerTakeOrderViewModel by activityViewModels()

    private val dispatchDialogAdapter: DispatchDialogAdapter by lazy { DispatchDialogAdapter() }
    private val vehicleInfoDialogAdapter: VehicleInfoDialogAdapter by lazy { VehicleInfoDialogAdapter() }
    /**
     * Built once in initTeamDialog and null until then, so the safe calls do nothing before that
     * point.
     */
    private var teamDialog: SingleSelectDialog<Team>? = null
    private var vehicleDialog: SingleSelectDialog<Vehicle>? = null


    private fun bindWaybillInfo(order: ContainerOrderEntity) {
        binding.tvDeparture.text = order.currentScannerWaybill?.startAddress
        binding.tvDestination.text = order.currentScannerWaybill?.endAddress
        binding.tvGoodType.text = order.currentScannerWaybill?.goodsName
        binding.tvPlanName.text = order.currentScannerWaybill?.planName
    }

    private fun initVehicleDialog() {
        vehicleDialog = SingleSelectDialog.Builder<Vehicle>()
            .setLifecycleOwner(this)
            .setContext(context)
            .setAdapter(vehicleInfoDialogAdapter)
            .setItems(viewModel.vehicles)
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<Vehicle> {
                override fun onSelect(selectItem: Vehicle) {
                    selectVehicle(selectItem)
                }

            })
            .build()
    }

    private fun initCarListener() {
        binding.tvCar.throttleClicks {
            // An empty list gets a toast instead of the dialog, so the dialog is never opened with
            // no rows.
            if (viewModel.vehicles.isNullOrEmpty()) {
                ToastUtil.showToast("无可选车辆")
                return@throttleClicks
            }
            vehicleDialog?.show()

        }
    }

    private fun initPhotoView() {
        binding.photo.silPicRv.layoutManager = GridLayoutManager(activity, 3)
        // The entry is added to viewModel.photos before the adapter is handed that same list, so
        // it appears in the first layout.
        viewModel.addDefaultPhoto()
        // Tapping the add entry opens the bottom popup from CorePhotoFragment; a chosen image
        // comes back through onImageLoaded.
        photoAdapter = VoucherPhotoAdapter(requireContext(), viewModel.photos) {
            showBottomPopup()
        }
        binding.photo.silPicRv.adapter = photoAdapter
        photoAdapter.setOnGalleryItemRemoveListener { position ->
            viewModel.removePhoto(position)
        }
    }

    private fun showReceiveLayout() {
        binding.ivWaybillType.setImageResource(R.drawable.ic_container_receive)
        binding.tvWeight.visibility = View.VISIBLE
        // Number input with the decimal flag, so a weight such as 12.5 can be typed.
        binding.tvWeight.binding.inputValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.photo.root.visibility = View.VISIBLE
        binding.tvTime.visibility  = View.VISIBLE
    }

    private fun showSendLayout() {
        binding.ivWaybillType.setImageResource(R.drawable.ic_container_send)
        binding.tvWeight.visibility = View.GONE
        binding.photo.root.visibility = View.GONE
        binding.tvTime.visibility  = View.GONE
    }

    private fun selectDefaultTeam() {
        // The first team becomes the default, so the dialog opens with row 0 marked and the
        // dispatcher code is already set.
        if (!viewModel.dispatcherInfo.isNullOrEmpty() && viewModel.dispatcherInfo.size > 0) {
            val defTeam = viewModel.dispatcherInfo[0]
            selectTeam(defTeam)
        }
    }

    private fun initTeamDialog() {
        teamDialog = SingleSelectDialog.Builder<Team>()
            .setLifecycleOwner(this)
            .setContext(context)
            .setAdapter(dispatchDialogAdapter)
            .setItems(viewModel.dispatcherInfo)
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<Team> {
                override fun onSelect(selectItem: Team) {
                    selectTeam(selectItem)

                }

            })
            .build()
        // Cancelling does not keep the old choice: it clears the marked row, the label and the
        // dispatcher in the view model.
        teamDialog?.setOnCancelListener {
            clearTeamSelection()
        }
    }

    private fun initTeamListener() {
        binding.tvTeam.throttleClicks {
            if (viewModel.dispatcherInfo.isNullOrEmpty()) {
                ToastUtil.showToast("无可选调度者")
                return@throttleClicks
            }
            teamDialog?.show()
        }
    }

    private fun initTimeListener() {
        binding.tvTime.throttleClicks {
            // The callback values go straight into the strings. For example, month 3, day 7, hour
            // 9 and minute 5 display as 3-7 9:5.
            DatePickerHelper.showDateTimePicker(requireContext(), null) { month, day, hour, minute ->
                binding.tvTime.setDropName("$month-$day $hour:$minute")
                // Picker has no year or seconds, so the current ones are used
                viewModel.loadingTime = "${Calendar.getInstance().get(Calendar.YEAR)}-$month-$day $hour:$minute:${Calendar.getInstance().get(Calendar.SECOND)}"
            }
        }
    }

    /**
     * Uses the driver's default vehicle from the stored user, with code as vehicle number and
     * number as schedule id. Nothing happens if any link in that chain is null, and no dialog row
     * is marked.
     */
    private fun fillDefaultVehicle() {
        val user = UserInfoManager.getUserInfo()
        user?.driver?.defVehicle?.let {
            binding.tvCar.binding.dropSelect.setText(it.number)
            viewModel.vehicleNo = it.code
            viewModel.scheduleId = it.number
        }
    }

    private fun initWeightWatcher() {
        binding.tvWeight.binding.inputValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every edit sends the whole current text to the view model, and a null text becomes
            // an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateNetWeight(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeImage() {
        // Each emission ends the loading dialog opened in onImageLoaded and redraws the whole
        // grid; a non-null value is also shown as a toast.
        viewModel.photoChangeLiveData.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            photoAdapter.notifyDataSetChanged()
            it?.let {
                ToastUtil.showToast(it)
            }
        }
    }

    private fun selectTeam(team: Team) {
        // indexOf uses equals on Team. A team not in the list gives -1, which leaves no row
        // marked.
        teamDialog?.selectPosition(viewModel.dispatcherInfo.indexOf(team))
        binding.tvTeam.binding.dropSelect.setText(team.teamName)
        viewModel.dispatcher = team.teamCode
    }

    private fun selectVehicle(vehicle: Vehicle) {
        // The license number fills both the label and the schedule id, while vehicleCode becomes
        // the vehicle number.
        binding.tvCar.binding.dropSelect.setText(vehicle.licenseNumber)
        viewModel.vehicleNo = vehicle.vehicleCode
        viewModel.scheduleId = vehicle.licenseNumber
    }

    override fun onImageLoaded(bitmap: Bitmap, uri: Uri) {
        super.onImageLoaded(bitmap, uri)
        // The loading dialog stays up until photoChangeLiveData emits.
        showDefaultLoadingDialog()
        viewModel.uploadPhoto(bitmap)
    }

    override fun initData() {
        initPhotoView()
        observeImage()
        initVehicleDialog()
        initTeamDialog()
        initCarListener()
        initTeamListener()
        initTimeListener()
        fillDefaultVehicle()
        selectDefaultTeam()
        initWeightWatcher()
    }

    override fun initView() {
        // With no order, only a toast appears and no layout or waybill field is set.
        viewModel.order?.let {
            // A receiveType of 1 shows weight, photos and time; any other value, including null,
            // shows the send layout with those hidden.
            if (it.currentScannerWaybill?.receiveType == 1) {
                showReceiveLayout()
            } else {
                showSendLayout()
            }
            bindWaybillInfo(it)
        } ?: ToastUtil.showToast("数据异常")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces the contents of the view model lists, so entries from an earlier attach are
        // not repeated.
        viewModel.order?.currentScannerWaybill?.teams?.let {
            viewModel.dispatcherInfo.clear()
            viewModel.dispatcherInfo.addAll(it)
        }
        viewModel.order?.currentScannerWaybill?.vehicles?.let {
            viewModel.vehicles.clear()
            viewModel.vehicles.addAll(it)
        }
    }


    /**
     * Called from the team dialog's cancel listener; -1 unmarks every row and null removes the
     * dispatcher code.
     */
    fun clearTeamSelection() {
        teamDialog?.selectPosition(-1)
        binding.tvTeam.binding.dropSelect.text = null
        viewModel.dispatcher = null
    }
}
