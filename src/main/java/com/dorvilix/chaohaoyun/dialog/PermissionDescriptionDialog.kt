/*
 * Shows a popup that explains why the app needs camera, storage or location access, built on
 * XPopup's PositionPopupView. The companion's show creates a dialog for the requested permission
 * list, stores it as the one shared instance and hands it to an XPopup builder with the
 * TranslateAlphaFromTop animation; dismiss later acts on that stored instance. When the overridden
 * onCreate() runs, it calls the superclass and then updateContent, which fills the title, its
 * icon and the explanation from the list. A single known permission gets its own text and icon,
 * while any other count gets a combined text built from the permissions present.
 */
package com.dorvilix.chaohaoyun.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.dorvilix.chaohaoyun.base.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class PermissionDescriptionDialog(context: Context, private var permissions: List<String>) :
    PositionPopupView(context) {

    /**
     * Supplies the layout that holds tvPermissionTitle and tvPermissionContent, which
     * updateContent looks up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission_description
    }

    /**
     * Exactly one permission picks a dedicated text and icon; any other count, including an empty
     * list, takes the combined branch.
     */
    @SuppressLint("SetTextI18n")
    fun updateContent() {
        // The views are looked up on every call, so they must already exist in this popup when it
        // runs.
        val tvPermissionTitle = findViewById<TextView>(R.id.tvPermissionTitle)
        val tvPermissionContent = findViewById<TextView>(R.id.tvPermissionContent)

        if (permissions.size == 1) {
            // A single permission other than these three falls into the empty else branch and
            // leaves the title and content as the layout provides them.
            when (permissions[0]) {
                Manifest.permission.CAMERA -> {
                    tvPermissionTitle.text = "超好运申请获取相机权限"
                    // The drawable goes in the second slot (start, top, end, bottom), so the icon
                    // appears above the title text.
                    tvPermissionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_permission_camera, 0, 0
                    )
                    tvPermissionContent.text =
                        "在下方弹窗选择允许后，可以使用【扫一扫】识别二维码。还可以在装卸货、证件上传等其他场景中访问摄像头进行照片和视频拍摄。"
                }

                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    tvPermissionTitle.text = "超好运申请获取存储权限"
                    tvPermissionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_permission_storage, 0, 0
                    )
                    tvPermissionContent.text =
                        "在下方弹窗选择允许后，你可以查看和选择相册的图片和视频用以识别二维码，上传证件和装卸凭证等"
                }

                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    tvPermissionTitle.text = "超好运申请获取位置权限"
                    tvPermissionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_permission_location, 0, 0
                    )
                    tvPermissionContent.text =
                        "在下方弹窗选择允许后，你可以在地址管理、发布货源等场景中获取地图定位进行搜索，并完整使用其他与位置相关的功能。"
                }

                else -> {

                }
            }
        } else {
            // Only the known permissions present are named, always in the order camera, storage,
            // location, whatever the list order; for [ACCESS_FINE_LOCATION, CAMERA] this gives
            // 超好运申请获取相机 位置权限. Unknown entries add nothing.
            tvPermissionTitle.text =
                "超好运申请获取${if (permissions.contains(Manifest.permission.CAMERA)) "相机 " else ""}${if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) "存储 " else ""}${if (permissions.contains(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) "位置" else ""}权限"
            // Several permissions share one generic icon instead of a per-permission one.
            tvPermissionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.ic_permission_many, 0, 0
            )

            // Each present permission adds its sentence after the shared prefix, in the same fixed
            // order; an empty list leaves only the prefix.
            tvPermissionContent.text =
                "在下方弹窗选择允许后，${if (permissions.contains(Manifest.permission.CAMERA)) "可以使用【扫一扫】识别二维码。还可以在装卸货、证件上传等其他场景中访问摄像头进行照片和视频拍摄 " else ""}${if (permissions.contains(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) "可以查看和选择相册的图片和视频用以识别二维码，上传证件和装卸凭证等 " else ""}${if (permissions.contains(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) "可以在地址管理、发布货源等场景中获取地图定位进行搜索，并完整使用其他与位置相关的功能" else ""}"
        }
    }

    /**
     * Calls the superclass first, then refreshes the title and content each time this runs.
     */
    override fun onCreate() {
        super.onCreate()
        updateContent()
    }

    /**
     * Holds at most one dialog reference for the whole process; show overwrites it, so dismiss
     * reaches only the most recently shown dialog.
     */
    companion object {
        private var instance: PermissionDescriptionDialog? = null

        fun getInstance(): PermissionDescriptionDialog? {
            return instance
        }

        fun setInstance(dialog: PermissionDescriptionDialog?) {
            instance = dialog
        }

        /**
         * The new dialog is stored before the builder runs, so getInstance() is non-null when it
         * is passed to the builder.
         */
        fun show(activity: Activity, permissions: List<String>) {
            setInstance(PermissionDescriptionDialog(activity, permissions))

            XPopup.Builder(activity)
                .r(false)
                .m(true)
                .n(false)
                .s(0)
                .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                .q(true)
                .asCustom(getInstance())
                .show()
        }

        /**
         * Does nothing if show was never called. The reference is cleared afterwards, so a later
         * call does nothing until show runs again.
         */
        fun dismiss() {
            getInstance()?.dismiss()
            setInstance(null)
        }
    }
}
