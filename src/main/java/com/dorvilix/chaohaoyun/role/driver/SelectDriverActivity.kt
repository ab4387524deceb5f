/*
 * Lets the user pick drivers or a single dispatcher from a paged list loaded through the view
 * model, and can switch into keyword search over the same role. Three SelectDriverAdapter
 * instances share one selectedRoles list: the selected-list adapter is built on it, and the
 * cooperation and search lists mirror it by setting selectStatus on items with a matching code.
 * Selection callbacks come back through RoleSelectListener and keep all three lists in step. On
 * confirm, the picks are stamped with a type and code, posted as JSON on RxBus, and the first pick
 * is also returned as the activity result.
 */
package com.dorvilix.chaohaoyun.role.driver

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutDriverSelectBinding
import com.dorvilix.chaohaoyun.entity.DriverSelectEventEntity
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.network.common.SelectDriverViewModel
import com.dorvilix.chaohaoyun.role.adapter.SelectDriverAdapter
import com.dorvilix.chaohaoyun.vo.Result
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.RoleSelectListener
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

@Route(path = "/role/selectDriverActivity")
class SelectDriverActivity : BaseActivity<LayoutDriverSelectBinding, SelectDriverViewModel>(), RoleSelectListener{
    private var searchAdapter: SelectDriverAdapter?=null
    private lateinit var emptyDriverView:View
    private lateinit var emptyCooperationView:View
    private lateinit var emptySearchView:View
    /**
     * True while the search views are shown; the back key and the toolbar navigation read it to
     * leave search instead of closing.
     */
    private var isSearching = false
    private var roleName = "司机"
    /**
     * Overwritten in initView from the IS_SELECT_DISPATCHER extra; it chooses the role label, the
     * role sent in requests, and the type stamped on confirm.
     */
    private var isDispatcherSelect = false
    private var pageSize = 10
    /**
     * Pages the cooperation list: load-more increments it; a search always asks for page 1.
     */
    private var pageNum = 1
    private var keyword:String?=null
    /**
     * Decides whether a list response is handed to setNewInstance (initial page) or to addData
     * (later pages); only load-more sets it false.
     */
    private var isFirstPage = true
    private var isSearchPageType = false
    private var driverAdapter: SelectDriverAdapter?=null
    private var cooperationAdapter: SelectDriverAdapter?=null
    /**
     * The single record of picks; driverAdapter is constructed on this list and gets it again
     * through setList after each change.
     */
    private var selectedRoles : ArrayList<Undertaker> = ArrayList()
    override fun onRoleSelected(position: Int, role: Undertaker) {
        if(isDispatcherSelect) {
            // In dispatcher mode, the pick is refused with a toast and nothing is recorded
            // whenever driverAdapter?.data is non-empty, so at most one dispatcher can be held.
            if (driverAdapter?.data?.size!! > 0) {
                Toast.makeText(this, "仅可选择一名调度者", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // No duplicate check is made here; the same role selected twice is stored twice, and
        // onRoleUnselected later removes every entry with its userCode.
        selectedRoles.add(role)
        driverAdapter?.setList(selectedRoles)
        driverAdapter?.notifyDataSetChanged()
        // Marks items with the same userCode in the cooperation list as selected, so both lists
        // show the pick as checked.
        val tempDriverSeletedRoles = cooperationAdapter?.data
        if(tempDriverSeletedRoles != null) {
            val roleIt = tempDriverSeletedRoles.filter { it.userCode == role.userCode }
            for (r in roleIt) {
                val index = tempDriverSeletedRoles.indexOf(r)
                tempDriverSeletedRoles[index].selectStatus= 1
                cooperationAdapter?.notifyDataSetChanged()
            }
        }

        // The search results get the same userCode match, so a pick made from either list shows in
        // the other.
        val tempSearchSeletedRoles = searchAdapter?.data

        if(tempSearchSeletedRoles != null) {
            val roleIt = tempSearchSeletedRoles.filter { it.userCode == role.userCode }
            for (r in roleIt) {
                val index = tempSearchSeletedRoles.indexOf(r)
                tempSearchSeletedRoles[index].selectStatus= 1
                searchAdapter?.notifyDataSetChanged()
            }
        }

    }

    override fun onRoleUnselected(position: Int, role: Undertaker) {
        // Removes every stored entry with this userCode, not just the one at position, and then
        // clears selectStatus in the other two lists by the same match.
        val roleIt = selectedRoles.filter { it.userCode == role.userCode }
        for (r in roleIt) {
            val index = selectedRoles.indexOf(r)
            selectedRoles.removeAt(index)
        }
        driverAdapter?.setList(selectedRoles)
        driverAdapter?.notifyDataSetChanged()

        val tempDriverSeletedRoles = cooperationAdapter?.data

        if(tempDriverSeletedRoles != null) {
            val roleIt = tempDriverSeletedRoles.filter { it.userCode == role.userCode }
            for (r in roleIt) {
                val index = tempDriverSeletedRoles.indexOf(r)
                tempDriverSeletedRoles[index].selectStatus= 0
                cooperationAdapter?.notifyDataSetChanged()
            }
        }

        val tempSearchSeletedRoles = searchAdapter?.data

        if(tempSearchSeletedRoles != null) {
            val roleIt = tempSearchSeletedRoles.filter { it.userCode == role.userCode }
            for (r in roleIt) {
                val index = tempSearchSeletedRoles.indexOf(r)
                tempSearchSeletedRoles[index].selectStatus= 0
                searchAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {}

    override fun init() {
        // A search-type page shows the search box from the start; otherwise it stays hidden until
        // setSearchMode(true).
        isSearchPageType = intent.getBooleanExtra("EXTRA_KEY_ROLE_SELECT_PAGE_TYPE", false)
        if(!isSearchPageType) {
            binding.driverSelectSearchLayout.visibility = View.GONE
        } else {
            binding.driverSelectSearchLayout.visibility = View.VISIBLE
        }
        ImmersionBar.with(this)
            .barColorInt(Color.WHITE)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()

        // Runs through singleClick, so repeated taps do not post the event twice.
        binding.driverSelectConfirmBtn.throttleClicks {
                val event = DriverSelectEventEntity()
                // Picks are stamped in place before posting: dispatchers get type 1 with
                // driverInfoCode copied from userCode, and drivers get type 2 with teamInfoCode.
                for (role in selectedRoles) {
                    if(isDispatcherSelect)  {
                        role.type = 1
                        role.driverInfoCode = role.userCode.toString()
                    } else {
                        role.type = 2
                        role.teamInfoCode = role.userCode.toString()
                    }
                }
                // The event is posted even when nothing is selected, carrying the JSON of an empty
                // list.
                event.select = JSON.toJSONString(selectedRoles)
                RxBus.get().post(event)
                // Only the first pick goes back in the result intent, and the result is set only
                // when at least one pick exists; with none, the activity just finishes.
                if(selectedRoles.isNotEmpty()) {
                    val intent = Intent()
                    intent.putExtra("SELECTED_DRIVER" , selectedRoles[0] as Parcelable)
                    setResult(Activity.RESULT_OK , intent)
                }
                finish()
            }
        // Restores earlier picks from a JSON array. They are kept only when the first entry's type
        // matches the mode: for example, type 2 with isDispatcherSelect false, or type 1 with it
        // true. Any other combination drops them all.
        val roles = intent.getStringExtra("select_role")
        if(!TextUtils.isEmpty(roles)) {
            val selectRole = JSON.parseArray(roles , Undertaker::class.java) as ArrayList<Undertaker>
            if(selectRole.size>0) {
                when {
                    selectRole[0].type == 2 && !isDispatcherSelect -> {
                        for (role in selectRole) {
                            role.selectStatus = 1
                        }
                        selectedRoles.addAll(selectRole)
                    }
                    selectRole[0].type == 1 && isDispatcherSelect -> {
                        for (role in selectRole) {
                            role.selectStatus = 1
                        }
                        selectedRoles.addAll(selectRole)
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun initView() {
        // The extra defaults to true, so a caller that omits it gets dispatcher mode.
        isDispatcherSelect = intent.getBooleanExtra("IS_SELECT_DISPATCHER", true)
        emptyDriverView = LayoutInflater.from(this).inflate(R.layout.layout_empty_driver , null , false)
        emptyCooperationView = LayoutInflater.from(this).inflate(R.layout.layout_empty_driver , null , false)
        emptySearchView = LayoutInflater.from(this).inflate(R.layout.commom_empty_recycler_view , null , false)

        // Both empty views offer a shortcut into search mode.
        emptyDriverView.findViewById<View>(R.id.layout_empty_go_2_search)!!.throttleClicks {
                setSearchMode(true)
            }
        emptyCooperationView.findViewById<View>(R.id.layout_empty_go_2_search)!!.throttleClicks {
                setSearchMode(true)
            }
        roleName = if(isDispatcherSelect) {
            "调度者"
        } else {
            "司机"
        }
        emptyDriverView.findViewById<TextView>(R.id.layout_empty_tip)!!.text =  "未选择$roleName"
        binding.driverSelectList.layoutManager = LinearLayoutManager(this)
        binding.driverSelectListCooperation.layoutManager = LinearLayoutManager(this)
        barTitle?.text = "选择$roleName"
        menuRight?.visibility = View.VISIBLE
        menuRight?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_menu_right_search), null)
        menuRight?.text = ""
        menuRight?.throttleClicks {
                setSearchMode(true)
            }
        // The toolbar arrow mirrors the back key: it leaves search first, and only closes the
        // activity when not searching.
        toolbar?.setNavigationOnClickListener {
            if(isSearching) {
                setSearchMode(false)
            } else {
                finish()
            }
        }
        initImmersionBar()
        loadDriverList()


        // A search is sent only on the IME search action with non-empty text; returning false lets
        // the editor handle the action as well.
        binding.driverSelectSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (!TextUtils.isEmpty(binding.driverSelectSearchEdit.text) && actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Asks for page 1 without touching the cooperation list's page counter.
                keyword = binding.driverSelectSearchEdit.text.toString()
                val postBody = HashMap<String, Any>()
                postBody["pageSize"] = pageSize
                postBody["pageNum"] = 1
                postBody["keyword"] = keyword!!
                postBody["roles"] = arrayOf(if(isDispatcherSelect) "dispatcher" else "driver")
                viewModel.searchListByRole(postBody)
            }
            return@setOnEditorActionListener false
        }
        // Search results are marked selected if their userCode equals any stored pick's
        // driverInfoCode, teamInfoCode or userCode. This covers picks restored from the intent or
        // stamped by a previous confirm.
        viewModel.driverSearchListBean.observe(this) {
            when(it) {
                is Result.Success -> {
                    it.data?.let { data ->
                        searchAdapter?.setList(data.list as ArrayList<Undertaker>)
                        for(role in selectedRoles) {
                            searchAdapter?.data?.forEach { r ->
                                if (r.userCode == role.driverInfoCode || r.userCode == role.teamInfoCode || r.userCode == role.userCode) {
                                    r.selectStatus = 1
                                }
                            }
                        }
                        searchAdapter?.notifyDataSetChanged()
                    }
                }
                is Result.Error -> {
                    ToastUtil.show(it.exception)
                }
            }
        }

        // The cooperation and search adapters start empty and are filled by responses, while
        // driverAdapter wraps selectedRoles itself.
        cooperationAdapter = SelectDriverAdapter(true , ArrayList())
        searchAdapter = SelectDriverAdapter(true , ArrayList())
        driverAdapter = SelectDriverAdapter(false , selectedRoles)
        driverAdapter?.run {
            removeEmptyView()
            setEmptyView( emptyDriverView)
            isUseEmpty = true
            setOnRoleSelectListener(this@SelectDriverActivity)
        }
        cooperationAdapter?.run {
            setEmptyView( emptyCooperationView)
            isUseEmpty = true
            setOnRoleSelectListener(this@SelectDriverActivity)
        }
        searchAdapter?.run {
            setEmptyView( emptySearchView)
            isUseEmpty = true
            setOnRoleSelectListener(this@SelectDriverActivity)
        }
        // Only the cooperation list pages: each load-more bumps pageNum and turns off isFirstPage
        // before reloading.
        cooperationAdapter?.loadMoreModule?.run {
            isEnableLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            isAutoLoadMore = true
            setOnLoadMoreListener {
                pageNum++
                isFirstPage = false
                loadDriverList()
            }
        }
        binding.driverSelectList.run {
            adapter = driverAdapter
            layoutManager = LinearLayoutManager(this@SelectDriverActivity)
        }
        binding.driverSelectListCooperation.run {
            adapter = cooperationAdapter
            layoutManager = LinearLayoutManager(this@SelectDriverActivity)
        }
        binding.driverSelectSearchResult.run {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(this@SelectDriverActivity)
        }

        // List responses match stored picks on driverInfoCode or teamInfoCode only. An item whose
        // code sits only in a pick's userCode is not marked here.
        viewModel.driverListBean.observe(this) {
            when(it) {
                is Result.Success -> {
                    hideLoadingDialog()
                    it.data?.let { data ->
                        if (isFirstPage) {
                            cooperationAdapter?.setNewInstance(data.list as ArrayList<Undertaker>)
                        } else {
                            cooperationAdapter?.addData(data.list as ArrayList<Undertaker>)
                        }
                        for (role in selectedRoles) {
                            cooperationAdapter?.data?.forEach { r ->
                                if (r.userCode == role.driverInfoCode || r.userCode == role.teamInfoCode) {
                                    r.selectStatus = 1
                                }
                            }
                        }
                        // a full page means more data may follow
                        if ((data.list as ArrayList<Undertaker>).size == pageSize) {
                            cooperationAdapter?.loadMoreModule?.loadMoreComplete()
                        } else {
                            cooperationAdapter?.loadMoreModule?.loadMoreEnd()
                        }
                        cooperationAdapter?.notifyDataSetChanged()
                        cooperationAdapter?.loadMoreModule?.isEnableLoadMore = true
                    }
                }
                is Result.Error -> {

                    // Errors show a toast, but unlike the success path they do not call
                    // hideProgressBar.
                    Toast.makeText(this , it.exception , Toast.LENGTH_SHORT).show()
                    if (!isFirstPage) {
                        pageNum--
                        cooperationAdapter?.loadMoreModule?.loadMoreFail()
                    }
                }
                else -> {}
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In search mode the back key is consumed to return to the list view; otherwise the
        // default handling runs.
        return if(keyCode == KeyEvent.KEYCODE_BACK && isSearching) {
            setSearchMode(false)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }

    }

    private fun loadDriverList() {
        // The keyword is read from the search box into the field, but the list request itself
        // always carries an empty keyword.
        keyword = binding.driverSelectSearchEdit.text.toString()
        val postBody = HashMap<String, Any>()
        postBody["pageSize"] = pageSize
        postBody["pageNum"] = pageNum
        // The list is unfiltered, so an empty keyword is sent.
        postBody["keyword"] = ""
        postBody["roles"] = arrayOf(if(isDispatcherSelect) "dispatcher" else "driver")
        viewModel.listByRole(postBody)
    }

    @SuppressLint("SetTextI18n")
    fun setSearchMode(searchMode: Boolean) {
        isSearching = searchMode
        if (searchMode) {
            barTitle?.text = "搜索$roleName"
            menuRight?.visibility = View.GONE
            binding.driverSelectLayout.visibility = View.GONE
            KeyboardUtils.showSoftInput(binding.driverSelectSearchEdit)
            if(!isSearchPageType) {
                binding.driverSelectSearchLayout.visibility = View.VISIBLE
                binding.driverSelectSearchResult.visibility = View.VISIBLE
            } else {
                binding.driverSelectSearchLayout.visibility = View.VISIBLE
                binding.driverSelectSearchResult.visibility = View.VISIBLE
            }
        } else {
            barTitle?.text = "选择$roleName"
            // Redundant with the assignment at the top, which already stored false.
            isSearching = false
            menuRight?.visibility = View.VISIBLE
            KeyboardUtils.hideSoftInput(binding.driverSelectSearchEdit)
            if(!isSearchPageType) {
                binding.driverSelectSearchLayout.visibility = View.GONE
                binding.driverSelectLayout.visibility = View.VISIBLE
            } else {
                binding.driverSelectSearchResult.visibility = View.GONE
                binding.driverSelectLayout.visibility = View.VISIBLE
            }
        }
    }
}
