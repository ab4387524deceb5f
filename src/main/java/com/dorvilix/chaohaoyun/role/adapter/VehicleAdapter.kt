/*
 * Lists vehicles for selection and draws each row in one of two states based on hasBeenSelected,
 * with a second label based on isTeam. A vehicle that is already taken shows its driver, grey text
 * and no checkbox. A free vehicle shows dark text and a checkbox bound to isSelect. Every view
 * touched in one branch is also set in the other, so recycled rows don't carry the previous
 * vehicle's state.
 */
package com.dorvilix.chaohaoyun.role.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.role.driver.R
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 *
 * describe is：车辆列表
 **/
class VehicleAdapter(result: ArrayList<DefaultVehicleVo>) :
    BaseQuickAdapter<DefaultVehicleVo, BaseViewHolder>(
        R.layout.item_vehicle_select_layout, result
    ), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DefaultVehicleVo) {
        //车牌号
        item.licenseNumber?.let { holder.setText(R.id.itemVehicleLicensePlate, it) }

        val itemVehicleSelectedInfo = holder.getView<TextView>(R.id.itemVehicleSelectedInfo)
        val itemVehicleSelected = holder.getView<CheckBox>(R.id.itemVehicleCheckStatus)

        // Only the value 1 counts as taken; 0 or any other value takes the free-vehicle branch.
        if (item.hasBeenSelected == 1) {
            holder.getView<TextView>(R.id.itemVehicleSelected).visibility = View.VISIBLE
            itemVehicleSelectedInfo.visibility = View.VISIBLE
            itemVehicleSelectedInfo.text = item.driverName + " " + item.driverPhone
            holder.setTextColor(
                R.id.itemVehicleLicensePlate, ContextCompat.getColor(
                    context, com.dorvilix.chaohaoyun.base.R.color.input_hint
                )
            )
            holder.setTextColor(
                R.id.itemVehicleStatus, ContextCompat.getColor(
                    context, com.dorvilix.chaohaoyun.base.R.color.input_hint
                )
            )
            itemVehicleSelected.visibility = View.GONE
            // Unchecked as well as hidden, so the row holds no tick while it can't be chosen.
            itemVehicleSelected.isChecked = false
        } else {
            holder.getView<TextView>(R.id.itemVehicleSelected).visibility = View.GONE
            itemVehicleSelectedInfo.visibility = View.GONE
            holder.setTextColor(
                R.id.itemVehicleLicensePlate, ContextCompat.getColor(
                    context, com.dorvilix.chaohaoyun.base.R.color.black
                )
            )
            holder.setTextColor(
                R.id.itemVehicleStatus, ContextCompat.getColor(
                    context, com.dorvilix.chaohaoyun.base.R.color.color_black9
                )
            )
            itemVehicleSelected.visibility = View.VISIBLE
            itemVehicleSelected.isChecked = item.isSelect
        }

        // When isTeam equals 1, the status box is ticked and the team name and phone go on a
        // second line under the dispatch text. Otherwise only the associate text is shown.
        if (item.isTeam == 1) {
            holder.getView<CheckBox>(R.id.itemVehicleStatusCb).isChecked = true
            holder.getView<TextView>(R.id.itemVehicleStatus).text =
                context.getString(com.dorvilix.chaohaoyun.base.R.string.str_default_vehicle_dispatch) + "\n" + item.teamName + " " + item.teamPhone
        } else {
            holder.getView<CheckBox>(R.id.itemVehicleStatusCb).isChecked = false
            holder.getView<TextView>(R.id.itemVehicleStatus).text =
                context.getString(com.dorvilix.chaohaoyun.base.R.string.str_default_vehicle_associate)
        }
    }

}
