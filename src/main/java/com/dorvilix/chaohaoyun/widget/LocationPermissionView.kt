/*
 * A panel that asks the user to grant location access. Construction inflates the child layout,
 * wires the open button, and then applies XML attributes for the title text and the button
 * background. A click on the button posts a LocationPermissionEvent and clears permissionPending.
 * The companion helpers check coarse and fine location at runtime, and updateVisibility hides the
 * panel once both are granted and shows it otherwise. permissionPending is the only state shared
 * between the click handler and getPermission, which uses it to decide when to open the app
 * settings.
 */
package com.dorvilix.chaohaoyun.widget

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.ViewLocationPermissionBinding
import com.dorvilix.chaohaoyun.dialog.PermissionDescriptionDialog
import com.dorvilix.chaohaoyun.vo.LocationPermissionEvent
import com.dorvilix.chaohaoyun.core.getActivity
import com.dorvilix.chaohaoyun.core.openAppSettings
import com.dorvilix.chaohaoyun.core.throttleClicks
import net.taltatix.base.util.postEvent

/**
 * GPS权限设置请求页面
 */
class LocationPermissionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts true and is set false by the first button click. Nothing shown here sets it back to
     * true.
     */
    private var permissionPending = true


    /**
     * 子视图数据绑定
     */
    lateinit var binding: ViewLocationPermissionBinding


    init {
        // Must run first, because setupOpenButton and applyAttributes both use binding.
        inflateView()
        setupOpenButton()
        attrs?.let { applyAttributes(it) }
    }


    /**
     * 将子视图加载至该容器
     */
    private fun inflateView() {
        // With this as the parent and attachToRoot false, the root still gets layout params built
        // from its XML, and addView keeps them.
        binding = ViewLocationPermissionBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }


    /**
     * GPS权限请求按钮
     */
    private fun setupOpenButton() {
        binding.tvOpen.throttleClicks {
            postEvent(LocationPermissionEvent(location = true))
            permissionPending = false
        }
    }


    /**
     * 自定义属性
     */
    fun applyAttributes(attrs: AttributeSet?) {
        // A null attrs gives only defaults, so the title keeps its layout text and the button
        // falls back to shape_dialog_blue_corner_10.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LocationPermissionView)
        //自定义文本提示
        typedArray.getString(R.styleable.LocationPermissionView_permission_hint_text)?.let {
            binding.tvTitle.text = it
        }
        //设置请求按钮背景
        binding.tvOpen.setBackgroundResource(
            typedArray.getResourceId(
                R.styleable.LocationPermissionView_btn_background, R.drawable.shape_dialog_blue_corner_10
            )
        )
        typedArray.recycle()
    }


    /**
     * 请求权限
     */
    private fun getPermission() {
        // Runtime permissions are only checked from API 23 (M) on; below that nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            )
            val permissionList = ArrayList<String>()
            for (permission in permissions) {
                when {
                    // Only permissions not yet granted are collected, so a permission already
                    // granted is not requested again.
                    ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED -> permissionList.add(permission)
                }
            }
            if (permissionList.size > 0) {
                // If no Activity can be resolved from the context, nothing is shown or requested.
                val activity = getActivity(context)
                activity?.let {
                    PermissionDescriptionDialog.show(it, permissionList)
                    ActivityCompat.requestPermissions(it, permissionList.toTypedArray(), 4179)

                    // When the button has been tapped once and
                    // shouldShowRequestPermissionRationale is false for coarse location, the app
                    // settings screen is opened as well.
                    if (!permissionPending && !ActivityCompat.shouldShowRequestPermissionRationale(it, permissions[0])) {
                        openAppSettings(it)
                    }
                }
            }
        }
    }


    companion object {

        /**
         * 对当前权限主动检查并更换视图显示状态
         * @param context 上下文
         * @param view 视图
         */
        fun updateVisibility(context: Context, view: LocationPermissionView) {
            // The panel stays visible while either coarse or fine location is missing.
            if (hasLocationPermission(context)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }

        /**
         * 检测是否有定位权限
         * @param context 上下文
         * @return 是否有定位权限
         */
        fun hasLocationPermission(context: Context): Boolean {
            val permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            )
            for (permission in permissions) {
                when {
                    // Returns false at the first denied permission, so true needs both to be
                    // granted.
                    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED -> {
                        return false
                    }
                }
            }
            return true
        }
    }
}
