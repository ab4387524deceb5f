/*
 * Renders one card per route: origin-to-destination text, a unit-price input and fee summary rows,
 * plus income and outcome fee lists. Each bind picks the detail entry whose `cnName` is "运费单价"
 * into the shared `freightBo` field. In edit mode the price input writes typed text straight into
 * that entry's `ruleValue`; otherwise it only displays the value. The same `detailList` object
 * backs both `SubsidiesAdapter` instances, so edits made through the input are seen by those
 * lists.
 */
package com.dorvilix.chaohaoyun.source.source.adpater

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R.drawable
import com.dorvilix.chaohaoyun.entity.FreightBo
import com.dorvilix.chaohaoyun.source.R.id
import com.dorvilix.chaohaoyun.source.R.layout
import com.dorvilix.chaohaoyun.source.adapter.SubsidiesAdapter
import com.dorvilix.chaohaoyun.source.source.bean.RedisOrderAddressInfoVo
import com.dorvilix.chaohaoyun.widget.InputLabel

class SourceRouteAdapter(
    data: MutableList<RedisOrderAddressInfoVo>,
    val unit: String,
    val isEdit: Boolean,
    val isPriceAdjustment: Boolean,
    val isShowPriceToDriver: Int?,
    val isShowOil: Int?,
) :
    BaseQuickAdapter<RedisOrderAddressInfoVo, BaseViewHolder>(
        layout.layout_rule_fee_card_view,
        data
    ) {
    /**
     * The field is shared by all rows and reassigned on every bind. If a row's `detailList` has no
     * entry named "运费单价" before the first assignment, reading it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var freightBo: FreightBo

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: RedisOrderAddressInfoVo) {
        holder.setGone(id.tv_estimate_per_car, true)
        holder.setGone(id.rule_fee_expand_action, true)
        holder.setGone(id.rule_fee, true)
        // The 1-based route number comes from the adapter position, so position 0 shows "1".
        holder.setText(id.transport_path_index, (holder.adapterPosition + 1).toString())
        // A null endpoint becomes an empty string, so a missing destination renders as "Beijing~".
        holder.setText(
            id.transport_path,
            (item.shipmentAddress.orEmpty()) +
                    "~" +
                    (item.unShipmentAddress.orEmpty())

        )
        // calculator
        item.orderFreightVo.detailList.forEach {
            if (it.cnName == "运费单价") {
                freightBo = it
            }
        }
        // The price input is hidden only when `isShowPriceToDriver` is exactly 1; null or any
        // other value shows it.
        if (isShowPriceToDriver == null || isShowPriceToDriver != 1) {
            holder.setVisible(id.cal_trans_price, true)
        } else {
            holder.setGone(id.cal_trans_price, true)
        }
        holder.getView<InputLabel>(id.cal_trans_price).apply {
            if (isEdit) {
                setValueBackground(resources.getDrawable(drawable.bg_edit_input))
                // The watcher assigns each finished edit to this row's freight-price entry. That
                // entry is the same object held in `detailList`, so the fee lists below share the
                // change.
                (binding.inputValue.getTag(com.dorvilix.chaohaoyun.source.R.id.cal_trans_price) as? TextWatcher)?.let {
                    binding.inputValue.removeTextChangedListener(it)
                }
                val rowFreightBo =
                    item.orderFreightVo.detailList.lastOrNull { it.cnName == "运费单价" }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    }

                    override fun afterTextChanged(s: Editable?) {
                        rowFreightBo?.ruleValue = s.toString()
                    }

                }
                binding.inputValue.addTextChangedListener(watcher)
                binding.inputValue.setTag(com.dorvilix.chaohaoyun.source.R.id.cal_trans_price, watcher)
            } else {
                setConstantValue(freightBo.ruleValue)
            }
            // The prefix combines the currency with the unit passed in, for example unit "吨" gives
            // "元/吨".
            setPrefix("元/${unit}")
        }


        // edit
        if (isEdit) {
            // Edit mode hides all five summary rows, since only the editable input and fee lists
            // are relevant there.
            holder.setBackgroundResource(
                id.cl_main,
                drawable.shape_dialog_white_corner_10_normal
            )
            holder.setGone(id.ll_car_fare_for_driver, true)
            holder.setGone(id.ll_car_fare_for_platform, true)
            holder.setGone(id.ll_single_car_fare, true)
            holder.setGone(id.llLoanPrepayAmount, true)
            holder.setGone(id.llRestDriverCashAmount, true)

        } else {
            holder.setBackgroundResource(id.cl_main, com.dorvilix.chaohaoyun.source.R.drawable.bg_fee_calculator)
            // Without `relVo`, the summary values stay empty. The loan-prepay and rest-cash
            // rows are made visible only when their amounts are non-null.
            holder.setText(id.sub_item_single_car_fare_value, "")
            holder.setText(id.sub_item_car_fare_for_driver_value, "")
            holder.setText(id.sub_item_car_fare_for_platform_value, "")
            holder.setGone(id.llLoanPrepayAmount, true)
            holder.setGone(id.llRestDriverCashAmount, true)
            holder.setGone(id.llOilPayment, true)
            item.relVo?.let {


                holder.setText(id.sub_item_single_car_fare_value, "${it.exShipperRealPay}元")
                holder.setText(id.sub_item_car_fare_for_driver_value, "${it.exDeliveryFeePractical}元")
                holder.setText(id.sub_item_car_fare_for_platform_value, "${it.exServiceFee}元")

                it.loanPrepayAmount?.let { prepayAmount ->
                    holder.setVisible(id.llLoanPrepayAmount, true)
                    holder.setText(id.tvLoanPrepayAmount, "${prepayAmount}元")
                }
                it.restDriverCashAmount?.let { restCashAmount ->
                    holder.setVisible(id.llRestDriverCashAmount, true)
                    holder.setText(id.tvRestDriverCashAmount, "${restCashAmount}元")
                }


                // When the driver price is hidden, the driver fare and rest-cash rows are forced
                // gone even if they were just made visible above.
                if (isShowPriceToDriver == 1) {
                    holder.setGone(id.ll_car_fare_for_driver, true)
                    holder.setGone(id.llRestDriverCashAmount, true)
                }

                // 是否显示油费
                if (isShowOil == 1) {
                    it.oilGasFee?.let { oilGasFee ->
                        holder.setVisible(id.llOilPayment, true)
                        holder.setText(id.tvOilAmount, "${oilGasFee}元")
                    }
                }

            }
        }
        // fee list
        val incomeRvContent = holder.getView<RecyclerView>(id.income_content)
        val outcomeRvContent = holder.getView<RecyclerView>(id.outcome_content)
        // Both lists receive the same `detailList`. The fourth argument is true for the income
        // list and false for the outcome list, and the edit and price-adjustment flags are passed
        // through unchanged.
        incomeRvContent.adapter = SubsidiesAdapter(
            -1,
            -1,
            item.orderFreightVo.detailList,
            true,
            isEdit,
            isPriceAdjustment
        )
        incomeRvContent.layoutManager = LinearLayoutManager(incomeRvContent.context)

        outcomeRvContent.adapter = SubsidiesAdapter(
            -1,
            -1,
            item.orderFreightVo.detailList,
            false,
            isEdit,
            isPriceAdjustment
        )
        outcomeRvContent.layoutManager = LinearLayoutManager(outcomeRvContent.context)

    }


}
