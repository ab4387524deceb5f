/*
 * Builds the permission screen by filling a RecyclerView with the view model's rows. Taps on a row
 * become a runtime permission request, a notification dialog, or a prompt that opens the
 * background settings page. Request results come back under the same request code. A grant, or a
 * return to the screen, rebinds every row so the labels match the current state. A denial that can
 * no longer be asked for again sends the user to the app's settings page.
 */
package com.dorvilix.chaohaoyun.permission

import android.content.pm.PackageManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.dialog.NotificationDialog
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.permission.PermissionMgrViewHolder.NotifyClickListener
import com.dorvilix.chaohaoyun.permission.PermissionMgrViewHolder.PermissionRequestListener
import com.dorvilix.chaohaoyun.permission.databinding.PermissionMgrFragmentBinding
import com.dorvilix.chaohaoyun.utils.autoClearedValue
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.PowerSettingUtils
import com.dorvilix.chaohaoyun.core.openAppSettings

/**
 * 权限管理
 */
class PermissionMgrFragment : BaseFragment<PermissionMgrFragmentBinding, PermissionMgrViewModel>() {
    companion object {
        fun newInstance(): PermissionMgrFragment = PermissionMgrFragment()

    }

    private var adapter: PermissionMgrAdapter by autoClearedValue()

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The fragment's field is set first and then handed to the RecyclerView. Inside the
            // with block, a bare adapter refers to the RecyclerView's property, so the fragment's
            // field needs the qualified name.
            this@PermissionMgrFragment.adapter = PermissionMgrAdapter(activity as PermissionMgrActivity,
                    permissionRequestListener, notifyClickListener, viewModel)
            adapter = this@PermissionMgrFragment.adapter
        }
    }

    override fun initData() {
        viewModel.addBackgroundLocation()
    }

    override fun initView() {
        initRecyclerView()
    }

    private val permissionRequestListener = object : PermissionRequestListener {
        override fun onPermissionsRequested(permissions: List<String>) {
            for (i in permissions.indices) {
                Logger.log("PermissionMgrFragment", "requestPermission: ${permissions[i]}")
            }
            // Request code 4178 must match the check in onRequestPermissionsResult, or the result
            // is ignored.
            requestPermissions(permissions.toTypedArray(), 4178)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4178) {
            // Only the first entry of grantResults decides the outcome. An empty array, as when
            // the request is interrupted, takes the denial path.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                adapter.notifyDataSetChanged()
            } else {
                // 被拒绝且不再提示时引导至设置页
                if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
                    openAppSettings(activity)
                }
            }
        }
    }

    private val notifyClickListener = object : NotifyClickListener {
        override fun onClick(type: String) {
            when (type) {
                "PERMISSION_NOTIFY" -> {
                    context?.let {
                        NotificationDialog.newInstance(it)
                                .show(requireActivity().supportFragmentManager.beginTransaction(), "通知引导")
                    }
                }
                "PERMISSION_BACKGROUND" -> requireActivity().showAskDialog(
                        "为了更好的为您提供服务请将星途运司机版加入后台运行白名单中") {
                    PowerSettingUtils.openBackgroundSetting(requireContext())
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on resume picks up changes the user made in system settings pages opened from
        // this screen.
        adapter.notifyDataSetChanged()
    }
}
