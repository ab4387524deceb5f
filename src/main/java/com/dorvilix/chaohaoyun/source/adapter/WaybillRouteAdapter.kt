/*
 * Binds each WaybillDetailBean to a read-only fee card. It hides the estimate and rule sections,
 * fills the freight price, goods price and weight labels using the constructor's unit, and shows
 * the prepay and remaining-cash rows when those amounts are present. For waybills whose status is
 * above 6, convert first calls changeFreights, which uses mergeFreights to fold ETC and fuel
 * entries into one "其他" entry per type, editing item.freights in place. The same list then feeds
 * two SubsidiesAdapter lists, one built with true for income_content and one with false for
 * outcome_content.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.entity.FreightBo
import com.dorvilix.chaohaoyun.entity.WaybillDetailBean
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.widget.InputLabel
import com.dorvilix.chaohaoyun.widget.SelectInputLabel
import com.dorvilix.chaohaoyun.core.IdentityManager

class WaybillRouteAdapter(data: MutableList<WaybillDetailBean>,val unit:String) : BaseQuickAdapter<WaybillDetailBean, BaseViewHolder>(R.layout.layout_rule_fee_card_view, data) {


    @SuppressLint("NewApi")
    fun changeFreights(list: ArrayList<FreightBo>?) {
        // A null or empty list is left untouched.
        if (list==null || list.isEmpty()) return
        // Both merges must run before the removeIf below, because they read the ETC and fuel
        // entries it deletes.
        val other = mergeFreights(list, "2")
        val otherPay = mergeFreights(list, "1")
        // Drops every ETC, fuel and "其他" entry of any type, then appends the merged ones at the
        // end. For example, ETC 100 and fuel 50, both type "2", become one "其他" of type "2" with
        // ruleValue "150.0". On a later bind, the existing "其他" is found and returned unchanged,
        // so the sum does not grow.
        list.removeIf { it.cnName == "ETC费" || it.cnName=="油费" || it.cnName == "其他" }
        other?.let { list.add(it) }
        otherPay?.let { list.add(it) }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: WaybillDetailBean) {
        holder.setGone(R.id.tv_estimate_per_car, true)
        holder.setGone(R.id.rule_fee_expand_action, true)
        holder.setGone(R.id.rule_fee, true)
        holder.setGone(R.id.cl_route, true)
        holder.setVisible(R.id.tv_goods_price,true)
        holder.setVisible(R.id.tv_goods_weight,true)
       val inputLabel= holder.getView<InputLabel>(R.id.cal_trans_price)
        // The input is hidden when the waybill is specified and the current identity code is 2,
        // whatever the driver-price flag says.
        if(item.isSpecified==1 &&IdentityManager.current().code==2){
            inputLabel.visibility=View.GONE
        }else{
            if(item.isShowPriceToDriver==1){
                inputLabel.visibility=View.GONE
            }else{
                inputLabel.visibility=View.VISIBLE
                // The freight price is only filled when a weight is present. Otherwise the label
                // is cleared.
                if(!TextUtils.isEmpty(item.weight)){
                    inputLabel.setConstantValue(item.freightPrice)
                }else {
                    inputLabel.setConstantValue("")
                }
                inputLabel.setPrefix("元/"+unit)
            }
        }
        
        holder.getView<SelectInputLabel>(R.id.tv_goods_price).setLabelValue(item.goodsPrice+"元/"+unit)
        if(!TextUtils.isEmpty(item.weight)){
            holder.getView<SelectInputLabel>(R.id.tv_goods_weight).setLabelValue(item.weight+unit)

        }else{

            holder.getView<SelectInputLabel>(R.id.tv_goods_weight).setLabelValue("")
        }
        holder.setBackgroundResource(R.id.cl_main,R.drawable.bg_fee_calculator)
        holder.setGone(R.id.ll_single_car_fare, true)
        holder.setGone(R.id.ll_car_fare_for_platform, true)
        holder.setText(R.id.sub_item_car_fare_for_driver_value, item.deliveryCashFee + "元")
        // These rows are shown only when the amount is non-null. They are hidden when it is null.
        holder.setGone(R.id.llLoanPrepayAmount, item.loanPrepayAmount == null)
        item.loanPrepayAmount?.let {
            holder.setVisible(R.id.llLoanPrepayAmount,true)
            holder.setText(R.id.tvLoanPrepayAmount, "$it"+"元")
        }
        holder.setGone(R.id.llRestDriverCashAmount, item.restDriverCashAmount == null)
        item.restDriverCashAmount?.let {
            holder.setVisible(R.id.llRestDriverCashAmount, true)
            holder.setText(R.id.tvRestDriverCashAmount, "$it"+"元")
        }
        // This runs after the remaining-cash block, so the driver flag overrides the visibility
        // set there.
        holder.setGone(R.id.ll_car_fare_for_driver, false)
        if(item.isShowPriceToDriver==1){
            holder.setGone(R.id.ll_car_fare_for_driver, true)
            holder.setGone(R.id.llRestDriverCashAmount,true)
        }
        val income = holder.getView<RecyclerView>(R.id.income_content)
        val outcome = holder.getView<RecyclerView>(R.id.outcome_content)
        if (item.status>6) changeFreights(item.freights)
        // With no freights, neither list gets a new adapter or layout manager; earlier adapters are removed.
        if (item.freights.isNotEmpty()) {
            income.adapter = SubsidiesAdapter(
                ViewGroup.LayoutParams.MATCH_PARENT,
                -1,
                item.freights,
                true,
                editMode = false,
                priceAdjustment = false
            )
            income.layoutManager = LinearLayoutManager(context)

            outcome.adapter = SubsidiesAdapter(
                ViewGroup.LayoutParams.MATCH_PARENT,
                -1,
                item.freights,
                false,
                editMode = false,
                priceAdjustment = false
            )
            outcome.layoutManager = LinearLayoutManager(context)
        } else {
            income.adapter = null
            outcome.adapter = null
        }
    }

    // Sums the ETC and fuel fees of the given type into one "其他" entry, starting from an existing one if present
    fun mergeFreights(list: ArrayList<FreightBo>, type: String): FreightBo? {
        // Starting from an existing "其他" of the same type adds the ETC and fuel amounts onto its
        // ruleValue.
        var other: FreightBo? = list.firstOrNull { it.cnName == "其他" && it.type == type }
        list.forEach {
            if (it.cnName == "ETC费" || it.cnName=="油费") {
                if (it.type == type) {
                    if (other == null) {
                        other = FreightBo()
                        other!!.cnName="其他"
                        other!!.type = it.type
                        val num1 = other!!.ruleValue?.toDouble() ?: 0.0
                        val num2 = it.ruleValue?.toDouble() ?: 0.0
                        val num = num1 + num2
                        other!!.ruleValue = num.toString()
                        other!!.showType = it.showType

                    } else {
                        val num1 = other!!.ruleValue?.toDouble() ?: 0.0
                        val num2 = it.ruleValue?.toDouble() ?: 0.0
                        val num = num1 + num2
                        other!!.ruleValue = num.toString()
                    }
                }
            }
        }
        // Returns null when there is no ETC or fuel entry of this type and no existing "其他" of
        // this type.
        return other
    }
}
