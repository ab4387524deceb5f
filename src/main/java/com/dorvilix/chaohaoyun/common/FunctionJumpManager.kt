/*
 * Routes a clicked function entry by its clickType. Entries of type "view" go to JumpToActivity,
 * which maps the entry's path to an ARouter route through a shared table. Entries of type "url" go
 * to JumpToWeb, which opens the web page activity with a URL rebuilt from the entry's path and
 * arguments. "uniapp" and any other type do nothing, and both helpers are created lazily on first
 * use.
 */
package com.dorvilix.chaohaoyun.common

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.entity.FunctionClickVo
import com.dorvilix.chaohaoyun.core.UrlParamsHelper
import kotlinx.coroutines.CoroutineScope

/**
 * 功能跳转管理器
 * 负责处理功能模块的点击事件和页面跳转
 */
class FunctionJumpManager(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) {

    // 应用内页面跳转
    private val appJump by lazy { JumpToActivity(context) }

    // 网页跳转
    private val webJump by lazy { JumpToWeb(context) }

    /**
     * 处理功能点击事件
     * @param clickVo 点击事件数据
     * @param title 功能标题
     */
    fun dispatchClick(clickVo: FunctionClickVo, title: String?) {
        // Matching is exact and case-sensitive; an unknown clickType falls through with no action.
        when (clickVo.clickType) {
            // UniApp小程序 - 不处理
            "uniapp" -> {
            }
            // 网页跳转
            "url" -> webJump.openWebPage(clickVo, title)
            // 应用内页面跳转
            "view" -> appJump.navigate(clickVo)
        }
    }

    /**
     * 应用内页面跳转实现
     */
    class JumpToActivity(private val context: Context) {

        /**
         * The table lives in the companion object, so every instance shares it; navigate does
         * nothing for a null path or one absent from the table.
         */
        companion object {
            // 功能路径到路由地址的映射
            val routePathMap = HashMap<String, String>()
        }

        /**
         * 导航到指定页面
         * @param clickVo 点击事件数据
         */
        fun navigate(clickVo: FunctionClickVo) {
            val path = routePathMap[clickVo.clickTypeData?.path]
            path?.let {
                // GasMonitoring and OilMonitoring open their mapped route with an extra PAGE_TYPE
                // of 气量 or 油量; every other path opens its route without extras.
                if (clickVo.clickTypeData?.path == "GasMonitoring") {
                    ARouter.getInstance()
                        .build(it)
                        .withString("PAGE_TYPE", "气量")
                        .navigation(context)
                } else if (clickVo.clickTypeData?.path == "OilMonitoring") {
                    ARouter.getInstance()
                        .build(it)
                        .withString("PAGE_TYPE", "油量")
                        .navigation(context)
                } else {
                    ARouter.getInstance()
                        .build(it)
                        .navigation(context)
                }

            }
        }
    }

    /**
     * 网页跳转实现
     */
    class JumpToWeb(private val context: Context) {


        /**
         * 打开网页页面
         * @param clickVo 点击事件数据
         * @param title 页面标题
         */
        fun openWebPage(clickVo: FunctionClickVo, title: String?) {
            // Arguments are parsed as URL parameters. An isHiddenProgress of 1 turns the progress
            // indicator off, while a missing or non-numeric value becomes 0 and keeps it on. The
            // final URL is the path, then "?", then the rebuilt parameters.
            val queryParams = clickVo.clickTypeData?.arguments?.let { UrlParamsHelper.parse(it.toString()) }

            // 解析进度条隐藏标志
            val isHiddenProgress = queryParams?.get("isHiddenProgress")?.toString()?.toIntOrNull() ?: 0

            // 解析清除标志
            val isNeedClear = queryParams?.get("isNeedClear")?.toString()?.toIntOrNull() ?: 0

            // 网页页面路由
            val routePath: String = "/web/WebActivity"

            // 跳转到网页页面
            ARouter.getInstance()
                .build(routePath)
                .withInt("web_is_need_back", 0)
                .withBoolean("web_is_need_refresh", false)
                .withBoolean("web_is_need_indicator_key",
                    isHiddenProgress == 0)
                .withBoolean("web_is_need_header", true)
                .withString("web_url_key",
                    "${clickVo.clickTypeData?.path}?${UrlParamsHelper.build(queryParams)}")
                .withString("web_title_key", title)
                .navigation(context)
        }
    }
}
