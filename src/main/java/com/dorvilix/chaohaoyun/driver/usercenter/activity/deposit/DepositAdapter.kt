/*
 * Binds one deposit record per list row, putting its name, date, addresses and amount into text
 * views. convert turns the numeric status into a label through applyStatusStyle, which also sets
 * the status view's text color and background to match.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.chad.library.adapter.base.module.LoadMoreModule

class DepositAdapter(result: MutableList<DepositItemVo>) :
  BaseQuickAdapter<DepositItemVo, BaseViewHolder>(R.layout.item_deposit_layout, result), LoadMoreModule {
  override fun convert(holder: BaseViewHolder, item: DepositItemVo) {
    // A zero or missing amount shows as "0" rather than "0.0"; any other value uses its default string, so
    // 12.5 shows as "12.5" before the yuan suffix.
    val amountString = when {
      item.amount != null && item.amount != 0.0 -> item.amount.toString()
      else -> "0"
    }
    holder.setText(R.id.itemDepositName, item.nickName)
      .setText(R.id.itemDepositDate, item.createTime)
      .setText(R.id.itemDepositLoad, item.loadAddress)
      .setText(R.id.itemDepositUnload, item.unLoadAddress)
      .setText(R.id.itemDepositPrice, amountString + "元")
      .setText(R.id.itemDepositStatus, applyStatusStyle(holder, item.status))

    val loadAddr = item.loadAddress
    val unloadAddr = item.unLoadAddress
    // The address group is hidden only when both addresses are null or empty; a row with just one
    // address still shows the group.
    if (loadAddr.isNullOrEmpty() && unloadAddr.isNullOrEmpty()) {
      holder.setGone(R.id.itemDepositGroup, true)
    } else {
      holder.setVisible(R.id.itemDepositGroup, true)
    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  fun applyStatusStyle(holder: BaseViewHolder, status: Int?): String {
    val statusTextView: AppCompatTextView = holder.getView(R.id.itemDepositStatus)
    val drawableOrange = context.getDrawable(R.drawable.shape_light_orange_corner_2)
    val drawableBlue = context.getDrawable(R.drawable.shape_light_blue_corner_2)
    return when (status) {
      2 -> "已退还".also {
        statusTextView.setTextColor(Color.parseColor("#477AE4"))
        statusTextView.background = drawableBlue
      }
      3 -> "已赔付".also {
        statusTextView.setTextColor(Color.parseColor("#477AE4"))
        statusTextView.background = drawableBlue
      }
      4 -> "已入账".also {
        statusTextView.setTextColor(Color.parseColor("#477AE4"))
        statusTextView.background = drawableBlue
      }
      else -> "待退还".also {
        statusTextView.setTextColor(Color.parseColor("#FF8422"))
        statusTextView.background = drawableOrange
      }
    }
  }
}
