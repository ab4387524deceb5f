/*
 * Renders selectable people as rows with a name, a phone and a status button whose look follows
 * item.selectStatus and isCooperation. Taps on the button go to a RoleSelectListener along with
 * the row position and the item. The adapter never changes selectStatus itself, so the listener's
 * owner must update the item and refresh the list before the button changes.
 */
package com.dorvilix.chaohaoyun.role.adapter

import android.graphics.Color
import android.widget.Button
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.RoleSelectListener
import com.dorvilix.chaohaoyun.core.setClickDebounced

/**
 *
 * describe is：干员选择
 **/
class SelectDriverAdapter(var isCooperation: Boolean, data: ArrayList<Undertaker>?) :
    BaseQuickAdapter<Undertaker, BaseViewHolder>(R.layout.item_driver_select, data), LoadMoreModule {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: BaseViewHolder, item: Undertaker) {
        // Hides the divider on the final row only. With 4 items, position 3 hides it and positions
        // 0 to 2 show it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.item_driver_line, false)
        } else {
            holder.setVisible(R.id.item_driver_line, true)
        }
        val itemStatus = holder.getView<Button>(R.id.item_driver_status)
        // Status 0 draws a filled choose button, and status 1 depends on isCooperation. Other
        // values match no branch and leave the button as it was.
        when (item.selectStatus) {
            0 -> {
                itemStatus.setTextColor(Color.WHITE)
                itemStatus.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_common_color_main_radius_5
                    )
                itemStatus.text = "选择"
                // Compound drawables are cleared because a recycled button may still carry the
                // delete icon from status 1 in non-cooperation mode.
                itemStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }

            1 -> {
                //是否是合伙模式-- 合伙模式是 已选择 非合伙的模式是 减号
                if (isCooperation) {
                    itemStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.button_check
                        )
                    )
                    itemStatus.setBackgroundColor(Color.WHITE)
                    itemStatus.text = "已选择"
                    itemStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else {
                    itemStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.button_check
                        )
                    )
                    // Background and text are removed so that only the delete icon on the start
                    // side shows.
                    itemStatus.setBackgroundDrawable(null)
                    itemStatus.text = ""
                    itemStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context, R.drawable.icon_driver_delete
                        ), null, null, null
                    )
                }

            }
        }
        holder.setText(R.id.item_driver_name, item.nickName)
        holder.setText(R.id.item_driver_phone, item.phonenumber)
        // selectStatus is read when the tap happens, not at bind time, so a tap made after the
        // item changed goes to the matching callback.
        itemStatus.setClickDebounced {
            if (item.selectStatus == 0) {
                roleSelectListener?.onRoleSelected(holder.layoutPosition, item)
            } else {
                roleSelectListener?.onRoleUnselected(holder.layoutPosition, item)
            }
        }
    }

    /**
     * Stays null until it is set, and taps made before then do nothing.
     */
    private var roleSelectListener: RoleSelectListener? = null

    fun setOnRoleSelectListener(cOnRoleSelectListener: RoleSelectListener) {
        this.roleSelectListener = cOnRoleSelectListener
    }
}
