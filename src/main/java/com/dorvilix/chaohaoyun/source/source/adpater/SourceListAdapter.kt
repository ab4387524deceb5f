/*
 * Binds one published freight-source row from a `SourceListBean`. Only the first order-info entry
 * and its first goods entry feed the row. Order status and the manual flag decide the
 * action-button labels and which buttons are visible. The adapter scans the address list to fill
 * the first loading and unloading place. Tags are collected from the goods total type and the
 * public flag in that order, then shown through a fresh horizontal `SourceTagAdapter`. Two
 * resource namespaces are mixed, so ids are written fully qualified wherever the `source` module's
 * `R` is meant.
 */
package com.dorvilix.chaohaoyun.source.source.adpater

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.adapter.SourceTagAdapter
import com.dorvilix.chaohaoyun.base.R.id
import com.dorvilix.chaohaoyun.base.R.string
import com.dorvilix.chaohaoyun.source.R.drawable
import com.dorvilix.chaohaoyun.source.activity.TakeOrderActivity
import com.dorvilix.chaohaoyun.source.source.bean.RedisAddress
import com.dorvilix.chaohaoyun.source.source.bean.RedisOrderGoodsVo
import com.dorvilix.chaohaoyun.source.source.bean.RedisOrderInfoListVo
import com.dorvilix.chaohaoyun.source.source.bean.SourceListBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * The constructor is protected, and the base receives the item_source_list row and null data.
 */
class SourceListAdapter protected constructor() :
    BaseQuickAdapter<SourceListBean, BaseViewHolder>(com.dorvilix.chaohaoyun.source.R.layout.item_source_list, null),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SourceListBean) {
        // The fourth button always opens `TakeOrderActivity` with no extras, whatever the row's
        // item or status.
        holder.getView<View>(id.btn_fourth).throttleClicks {
            context.startActivity(
                Intent(context, TakeOrderActivity::class.java)
            );
        };
        // A null or empty order list skips every binding below, leaving the row's views as they
        // were.
        item.redisOrderInfoListVoList?.let {
            if (it.isNotEmpty()) {
                val redisOrderInfoListVo: RedisOrderInfoListVo = it[0]
                val redisOrderGoodsVoList = redisOrderInfoListVo.redisOrderGoodsVoList
                val tags = mutableListOf<String>()
                // The project label is "projectName:companyName", for example "Yard A" and "Acme"
                // give "Yard A:Acme".
                holder.setText(
                    id.tv_project,
                    redisOrderInfoListVo.projectName + ":" + redisOrderInfoListVo.companyName
                )
                holder.setText(com.dorvilix.chaohaoyun.source.R.id.tv_time, redisOrderInfoListVo.createTime)
                // Type, price, status, tags and the multi-goods marker are bound only when at
                // least one goods entry exists. With no goods, the status-dependent buttons keep
                // their previous state.
                if (redisOrderGoodsVoList.isNotEmpty()) {
                    val redisOrderGoodsVo: RedisOrderGoodsVo = redisOrderGoodsVoList[0]
                    holder.setText(
                        id.tv_type,
                        redisOrderGoodsVo.goodsBigTypeName
                    )
                    holder.setText(
                        id.tv_price,
                        redisOrderGoodsVo.shipmentPrice.toString() + "元/吨"
                    )

                    // Status 0 is the open state, with three visible buttons: price adjustment,
                    // close and edit. Status 1 is closed, and its buttons depend on `isManual`.
                    // Other status values change neither the status view nor the buttons.
                    when (redisOrderInfoListVo.status) {
                        0 -> {
                            holder.setText(id.tv_status, string.state_open)
                            holder.setBackgroundResource(
                                id.tv_status,
                                com.dorvilix.chaohaoyun.base.R.drawable.bg_source_list_status_start
                            )
                            holder.setText(
                                com.dorvilix.chaohaoyun.source.R.id.btn_first,
                                string.source_price_adjustment
                            )
                            holder.setText(com.dorvilix.chaohaoyun.source.R.id.btn_second, string.close)
                            holder.setText(com.dorvilix.chaohaoyun.source.R.id.btn_third, string.edit)
                            holder.setVisible(com.dorvilix.chaohaoyun.source.R.id.btn_second, true)
                            holder.setVisible(com.dorvilix.chaohaoyun.source.R.id.btn_third, true)
                        }

                        1 -> {
                            holder.setText(id.tv_status, string.state_close)
                            holder.setBackgroundResource(
                                id.tv_status,
                                drawable.bg_source_list_status_stop
                            )
                            // A manually closed order (1) offers open and edit. Value 2 offers
                            // only the another-order action, with the second and third buttons
                            // gone.
                            when (redisOrderInfoListVo.isManual) {
                                1 -> {
                                    holder.setText(com.dorvilix.chaohaoyun.source.R.id.btn_first, string.open)
                                    holder.setText(com.dorvilix.chaohaoyun.source.R.id.btn_second, string.edit)
                                    holder.setVisible(com.dorvilix.chaohaoyun.source.R.id.btn_second, true)
                                    holder.setGone(com.dorvilix.chaohaoyun.source.R.id.btn_third, true)
                                }
                                2 -> {
                                    holder.setText(
                                        com.dorvilix.chaohaoyun.source.R.id.btn_first,
                                        com.dorvilix.chaohaoyun.source.R.string.another_order
                                    )
                                    holder.setGone(com.dorvilix.chaohaoyun.source.R.id.btn_second, true)
                                    holder.setGone(com.dorvilix.chaohaoyun.source.R.id.btn_third, true)
                                }
                            }
                        }
                    };

                    // The multi-goods marker appears only when more than one goods entry exists,
                    // for example a size of 2 shows it and a size of 1 hides it.
                    if(redisOrderGoodsVoList.size>1){
                        holder.setVisible(id.tv_multi_good,true)
                    }else{
                        holder.setGone(id.tv_multi_good,true)
                    }

                    // Total type 1 adds the long-term source tag and 2 adds the quantitative tag.
                    // Other values add nothing, and this tag always comes before the
                    // public/private tag.
                    when (redisOrderGoodsVo.totalType) {
                        1 -> {
                            tags.add(
                                context.getString(string.long_source)
                            )
                        }
                        2 -> {
                            tags.add(
                                context.getString(string.quantitative_source)
                            )

                        }
                    }
                }
                redisOrderInfoListVo.redisAddressList.let {
                    // These count how many addresses of each type appear in the list. Only the
                    // first address of each type fills the text views, because later ones find the
                    // view already non-blank.
                    var loadingIndex = 0
                    var unloadingIndex = 0
                    if (it.isNotEmpty()) {
                        holder.setText(id.tv_loading_place, "")
                        holder.setText(id.tv_loading_area, "")
                        holder.setText(id.tv_unload_place, "")
                        holder.setText(id.tv_unload_area, "")
                        for (redisAddress: RedisAddress in it) {
                            when (redisAddress.addressType) {
                                "1" -> {
                                    // only the first loading place is shown while the view is still empty
                                    if (holder.getView<TextView>(id.tv_loading_place).text.isBlank()) {
                                        holder.setText(
                                            id.tv_loading_place,
                                            redisAddress.addressAlias
                                        )
                                        // The area is province and city concatenated with no
                                        // separator, for example "Hebei" and "Tangshan" give
                                        // "HebeiTangshan".
                                        holder.setText(
                                            id.tv_loading_area,
                                            redisAddress.province + redisAddress.city
                                        )
                                    }
                                    loadingIndex++
                                }
                                "2" -> {
                                    if (holder.getView<TextView>(id.tv_unload_place).text.isBlank()) {

                                        holder.setText(
                                            id.tv_unload_place,
                                            redisAddress.addressAlias
                                        )

                                        holder.setText(
                                            id.tv_unload_area,
                                            redisAddress.province + redisAddress.city
                                        )
                                    }
                                    unloadingIndex++
                                }
                            }

                        }
                        if(loadingIndex>1){
                            holder.setVisible(id.tv_multi_loading,true)
                        }else{
                            holder.setGone(id.tv_multi_loading,true)
                        }
                        if(unloadingIndex>1){
                            holder.setVisible(id.tv_multi_unload,true)
                        }else{
                            holder.setGone(id.tv_multi_unload,true)
                        }
                    }

                }


                // A blank remark hides the remark view entirely; otherwise it is made visible
                // before its text is set.
                if (redisOrderInfoListVo.remark.isBlank()) {
                    holder.setGone(com.dorvilix.chaohaoyun.source.R.id.tv_remark, true)
                } else {
                    holder.setVisible(com.dorvilix.chaohaoyun.source.R.id.tv_remark, true)
                    holder.setText(com.dorvilix.chaohaoyun.source.R.id.tv_remark, redisOrderInfoListVo.remark)
                }

                // `isPublic` 0 adds the public tag and 1 adds the private tag. Any other value
                // adds none, so the tag list may end up empty.
                when (redisOrderInfoListVo.isPublic) {
                    0 -> {
                        tags.add(
                            context.getString(string.public_source)
                        )
                    }

                    1 -> {
                        tags.add(
                            context.getString(string.private_source)
                        )
                    }
                }
                // Each bind installs a new layout manager and a new tag adapter built from this
                // row's tags, so no tag list carries over from a recycled row.
                holder.getView<RecyclerView>(id.rv_tag).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.getView<RecyclerView>(id.rv_tag).adapter = SourceTagAdapter(tags)
            }
        }
    }
}
