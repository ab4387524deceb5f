/*
 * Binds one permission row. It maps the row's key to the runtime permissions that key stands for,
 * finds which of them are not yet granted, and sets the state label and its click action.
 * Ungranted permissions go to PermissionRequestListener. The notification and background rows are
 * handled separately and report taps through NotifyClickListener, passing their key.
 */
package com.dorvilix.chaohaoyun.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.text.Html

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvilix.chaohaoyun.permission.databinding.PermissionItemBinding
import com.dorvilix.chaohaoyun.permission.entity.PermissionItem
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * 权限管理viewHolder
 */
class PermissionMgrViewHolder(private val activity: PermissionMgrActivity,
                              private val binding: PermissionItemBinding,
                              private val listeners: PermissionRequestListener,
                              private val notifyListeners: NotifyClickListener?)
    : RecyclerView.ViewHolder(binding.root) {
    private val authorizedStateView: AppCompatTextView = binding.authorizedState

    fun bind(item: PermissionItem) {
        binding.name.text = item.title
        val requires = ArrayList<String>()
        // An unmatched key leaves requires empty, and so does background location below API 29, so
        // such a row shows as granted.
        when (item.permission) {
            "PERMISSION_CAMERA" -> requires.add(Manifest.permission.CAMERA)
            "PERMISSION_LOCATION" -> {
                requires.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                requires.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            "PERMISSION_EXTERNAL_STORAGE" -> {
                // From API 33, the media-images permission replaces the read/write storage pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requires.add(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    requires.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    requires.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            "PERMISSION_PHONE" -> requires.add(Manifest.permission.READ_PHONE_STATE)
            "PERMISSION_NOTIFY" -> {
                // The notification and background rows are not runtime permissions, so they bind
                // through their own methods and skip the checks below.
                bindNotify(item)
                return
            }
            "PERMISSION_BACKGROUND" -> {
                bindBackground(item)
                return
            }
            "PERMISSION_BACKGROUND_LOCATION" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requires.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }
            else -> {

            }
        }
        // Collects the permissions still missing. For example, with coarse location granted and
        // fine location not, notAdd holds only fine location, and only that one is requested.
        val notAdd = ArrayList<String>()
        for (i in requires.indices) {
            // Write storage is checked through hasStoragePermission instead of directly, so on API
            // 29 to 32 it never counts as missing.
            if (requires[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (!hasStoragePermission()) {
                    notAdd.add(requires[i])
                }
            } else if (ContextCompat.checkSelfPermission(activity, requires[i]) != PackageManager.PERMISSION_GRANTED) {
                notAdd.add(requires[i])
            }
        }
        if (notAdd.size > 0) {
            authorizedStateView.text = "未授权"
            // The click handler captures the notAdd list built during this bind.
            authorizedStateView.throttleClicks {
                listeners.onPermissionsRequested(notAdd)
            }
        } else {
            authorizedStateView.text = "已授权"
            authorizedStateView.throttleClicks { }
        }
        binding.description.text = item.description
    }

    private fun bindBackground(item: PermissionItem) {
        item.description?.let {
            // A description containing "color" is treated as HTML, as the view model's background
            // row is, so its font tag and line breaks render.
            if (it.contains("color")) {
                binding.description.text = Html.fromHtml(it)
            } else {
                binding.description.text = it
            }
        }
        authorizedStateView.text = "前往"
        authorizedStateView.throttleClicks {
            notifyListeners?.onClick("PERMISSION_BACKGROUND")
        }
    }

    private fun bindNotify(item: PermissionItem) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            authorizedStateView.text = "已授权"
            // A granted notification row gets an empty click action.
            authorizedStateView.throttleClicks { }
        } else {
            authorizedStateView.text = "未授权"
            authorizedStateView.throttleClicks {
                notifyListeners?.onClick("PERMISSION_NOTIFY")
            }
        }
        binding.description.text = item.description
    }

    /**
     * Android 13 及以上检查读取图片权限，Android 10 至 12 视为已授权，其余检查写外部存储权限
     *
     * @return 返回true，表示已有存储权限
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * Implemented by the fragment, which turns the list into one runtime request.
     */
    interface PermissionRequestListener {
        fun onPermissionsRequested(permissions: List<String>)
    }

    /**
     * Receives the row key, PERMISSION_NOTIFY or PERMISSION_BACKGROUND, for rows that cannot be
     * granted through a runtime request. The listener may be null, in which case taps on these
     * rows do nothing.
     */
    interface NotifyClickListener {
        fun onClick(type: String)
    }
}
