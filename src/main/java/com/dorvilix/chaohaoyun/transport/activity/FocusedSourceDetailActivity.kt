/*
 * Lets the user create or edit a followed cargo source: a province picker sets the load and unload
 * addresses, a three-column grid selects goods categories, a search screen returns goods owners,
 * and a toggle sets the return-swap flag. Every input is written into sourceData, which is created
 * on first use. When the intent carries a code, the saved record is fetched, and refreshData fills
 * the form once both it and the category list have arrived. submit then rebuilds the category and
 * owner lists from the UI and saves through TransportViewModel. The same code also enables
 * deletion.
 */
package com.dorvilix.chaohaoyun.transport.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.adapter.CategoryAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutFocusedSourceBinding
import com.dorvilix.chaohaoyun.dialog.CommonAskDialog
import com.dorvilix.chaohaoyun.entity.AreasBean
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.TransportBean.SourceData
import com.dorvilix.chaohaoyun.transport.adapter.FocusedOwnerAdapter
import com.dorvilix.chaohaoyun.transport.bean.GoodsOwnerBean
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.utils.ProvincesPopupUtils
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dorvilix.chaohaoyun.core.OnFocusedOwnerRemoveListener
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.showToast

/**
 * 关注货源详情
 */
@Route(path = "/source/focused")
class FocusedSourceDetailActivity : BaseActivity<LayoutFocusedSourceBinding, TransportViewModel>(), OnFocusedOwnerRemoveListener {
    /**
     * Created in initView and used by both address fields. loadAddressSelected decides which field
     * a picked area is written to.
     */
    private var provincesPopup: ProvincesPopupUtils? = null
    /**
     * Holds the record being edited. It stays null until the detail arrives or the user changes an
     * input, so each writer creates it on demand.
     */
    private var sourceData: SourceData? = null
    /**
     * Set to true by the load-address click and false by the unload-address click. The picker
     * callbacks read it to choose the target field.
     */
    private var loadAddressSelected = false
    private lateinit var mCategoryGridAdapter: CategoryAdapter
    private lateinit var mFocusedOwnerAdapter: FocusedOwnerAdapter
    private var emptyView: View? = null
    /**
     * Non-null only in edit mode. It drives the delete action and the update flag passed to
     * saveOrUpdateFocusOrder.
     */
    private var focusedCode: String? = null
    /**
     * Also wires the picker, the edit-mode toolbar and the delete flow. The empty view is inflated
     * with a null parent, which is why the lint warning is suppressed.
     */
    @SuppressLint("InflateParams")
    override fun initView() {
        val popup = ProvincesPopupUtils(this)
        provincesPopup = popup
        popup.ensureDataLoaded()
        popup.setOnProvincesSelectListener { province, city, county ->
            val address = province.areaName + city.areaName + county.areaName
            val areaId = county.areaId
            if (sourceData == null) {
                sourceData = SourceData()
            }
            if (!loadAddressSelected) {
                binding.sourceFocusedUnloadAddressValue.text = address
                sourceData?.unloadAddressCode = areaId
                sourceData?.unloadDetailAddress = address
            } else {
                binding.sourceFocusedLoadAddressValue.text = address
                sourceData?.loadAddressCode = areaId
                sourceData?.loadDetailAddress = address
            }
            // This cancel handler is attached only after a first selection. It resets whichever
            // field loadAddressSelected points to at cancel time, showing the placeholder text and
            // nulling both code and address.
            popup.setOnCancelClickListener {
                if (!loadAddressSelected) {
                    binding.sourceFocusedUnloadAddressValue.text = "请选择"
                    sourceData?.unloadAddressCode = null
                    sourceData?.unloadDetailAddress = null
                } else {
                    binding.sourceFocusedLoadAddressValue.text = "请选择"
                    sourceData?.loadAddressCode = null
                    sourceData?.loadDetailAddress = null
                }
            }
        }
        initStatusBar()
        setupToolbarNavigation()
        if (getTitleView() != null) {
            getTitleView()!!.text = "新增关注货源"
        }
        val extras = intent.extras
        if (extras != null) {
            // A present code switches the screen into edit mode: it loads the detail, shows a
            // right-side delete button and retitles the screen.
            val code = extras.getString("FOCUSED_CODE_GOODS_ITEM_EXTRA_KEY")
            if (code != null) {
                focusedCode = code
                showLoadingDialog()
                fetchSourceDetail(code)
                if (getSubtitleView() != null) {
                    getSubtitleView()!!.visibility = View.VISIBLE
                }
                if (getSubtitleView() != null) {
                    getSubtitleView()!!.text = getString(R.string.str_delete)
                }
                getSubtitleView()?.throttleClicks {
                    val dialog = CommonAskDialog(this)
                    dialog.setMessage(getString(R.string.str_delete_confirm))
                    dialog.setOnConfirm {
                        showLoadingDialog()
                        dialog.dismiss()
                        // The outcome arrives through deleteFocusOrderResult, observed below,
                        // which hides the loading indicator shown here.
                        focusedCode?.let { viewModel.deleteFocusOrderInfo(it) }
                    }
                    dialog.show()
                }
                if (getTitleView() != null) {
                    getTitleView()!!.text = "编辑关注货源"
                }
            }
        }
        loadCategories()
        viewModel.deleteFocusOrderResult.observe(this) { result ->
            hideLoadingDialog()
            if (result is Result.Success) {
                showToast("删除成功")
                // A successful delete returns RESULT_CANCELED, while a successful save returns
                // RESULT_OK, so the caller can tell the two apart.
                setResult(RESULT_CANCELED)
                finish()
            } else if (result is Result.Error) {
                showToast(result.exception)
            }
        }
        emptyView = LayoutInflater.from(this).inflate(R.layout.commom_empty_recycler_view, null, false)
    }

    private fun initListeners() {
        binding.sourceFocusedSourceDisplayToggle.throttleClicks {
            val intent = Intent(this, SearchGoodsOwnerActivity::class.java)
            // Sends the current owner list as JSON so the search screen starts from the existing
            // picks. Request code 8224 is matched in onActivityResult.
            intent.putExtra("RESULT_KEY_OWNER_RESULT_KEY", JSON.toJSONString(mFocusedOwnerAdapter.data))
            startActivityForResult(intent, 8224)
        }
        viewModel.focusedSourceDetail.observe(this) { result ->
            hideLoadingDialog()
            if (result is Result.Success) {
                val data = result.data
                if (data != null) {
                    sourceData = data
                    // refreshData does nothing until categories is non-empty, so the form is
                    // filled by whichever of detail or categories arrives last.
                    refreshData()
                }
            } else if (result is Result.Error) {
                showToast("获取货源详情失败:" + result.exception)
            }
        }
        binding.sourceAddressExchangeToggle.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (sourceData == null) {
                sourceData = SourceData()
            }
            if (isChecked) {
                // Checked stores 1 and unchecked stores 0. refreshData treats only 1 as checked.
                sourceData!!.returnSwap = 1
            } else {
                sourceData!!.returnSwap = 0
            }
        }
    }

    override fun init() {
        viewModel.saveFocusOrderResult.observe(this) { result ->
            hideLoadingDialog()
            if (result is Result.Success) {
                // Notifies RxBus subscribers on this tag with the value -1 before the screen
                // closes.
                RxBus.get().post("RX_BUS_NOTIFY_FOCUSED_TAG", -1)
                setResult(RESULT_OK)
                finish()
            } else if (result is Result.Error) {
                showToast("保存失败：" + result.exception)
            }
        }
        binding.sourceFocusedSave.throttleClicks {
            submit()
        }
        binding.sourceCategoryRecycler.layoutManager = GridLayoutManager(this, 3)
        mCategoryGridAdapter = CategoryAdapter(this)
        mFocusedOwnerAdapter = FocusedOwnerAdapter(ArrayList())
        mFocusedOwnerAdapter.setOnFocusedOwnerRemoveListener(this)
        binding.sourceFocusedOwnerRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.sourceFocusedOwnerRecyclerView.adapter = mFocusedOwnerAdapter
        // The empty view comes from initView, so it is attached here only if initView ran first.
        emptyView?.let { mFocusedOwnerAdapter.setEmptyView(it) }
        binding.sourceCategoryRecycler.adapter = mCategoryGridAdapter
        binding.sourceFocusedLoadAddressValue.throttleClicks {
            loadAddressSelected = true
            if (provincesPopup != null) {
                provincesPopup!!.showPicker()
                provincesPopup!!.dismissPicker()
            }
        }
        binding.sourceFocusedUnloadAddressValue.throttleClicks {
            loadAddressSelected = false
            if (provincesPopup != null) {
                provincesPopup!!.showPicker()
                provincesPopup!!.dismissPicker()
            }
        }
        initListeners()
    }

    private var categories = ArrayList<CategoryItem>()

    /**
     * Needs the adapters created in init. If categories is empty, nothing is refreshed at all,
     * including the addresses and owners.
     */
    private fun refreshData() {
        if (categories != null && !categories!!.isEmpty()) {
            val selected = ArrayList<CategoryItem>()
            selected.addAll(categories!!)
            if (sourceData?.goodsTypes != null) {
                // Marks every category whose dictValue equals a saved code. For example, saved
                // codes for two of six grid items leave exactly those two with isCheck true.
                for (code in sourceData?.goodsTypes!!) {
                    for (i in categories!!.indices) {
                        if (categories!![i].dictValue == code) {
                            categories!![i].isCheck = true
                        }
                    }
                }
            }
            mCategoryGridAdapter.update(categories)
            mCategoryGridAdapter.notifyDataSetChanged()
            // Addresses are copied only when non-empty, so the "请选择" placeholder stays for fields
            // the record lacks.
            if (!TextUtils.isEmpty(sourceData?.loadDetailAddress)) {
                binding.sourceFocusedLoadAddressValue.text = sourceData?.loadDetailAddress
            }
            if (!TextUtils.isEmpty(sourceData?.unloadDetailAddress)) {
                binding.sourceFocusedUnloadAddressValue.text = sourceData?.unloadDetailAddress
            }
            val ownerList = ArrayList<GoodsOwnerBean.OwnerList>()
            if (sourceData != null) {
                // Pairs names and codes by index, so shipments must have at least as many entries
                // as shipmentNames.
                for (i in sourceData!!.shipmentNames.indices) {
                    val owner = GoodsOwnerBean.OwnerList()
                    owner.companyName = sourceData!!.shipmentNames[i]
                    owner.code = sourceData!!.shipments[i]
                    ownerList.add(owner)
                }
            }
            binding.sourceAddressExchangeToggle.isChecked = sourceData?.returnSwap != null && sourceData?.returnSwap == 1
            mFocusedOwnerAdapter.setList(ownerList)
            mFocusedOwnerAdapter.notifyDataSetChanged()
        }
    }

    private fun loadCategories() {
        viewModel.loadCategory()
        // Both the detail and category observers end in refreshData, so the order in which the two
        // requests finish does not matter.
        viewModel.categoryList.observe(this) { result ->
            if (result is Result.Success) {
                val list = result.data
                if (list != null) {
                    // A null list keeps the previous categories, but refreshData still runs.
                    categories = list
                }
                refreshData()
            } else if (result is Result.Error) {
                showToast(result.exception)
            }
        }
    }

    private fun fetchSourceDetail(sourceId: String) {
        viewModel.queryFocusedSourceDetail(sourceId)
    }

    /**
     * position must be a valid index into the adapter's data, and the whole list is redrawn
     * afterwards.
     */
    override fun onRemove(position: Int) {
        mFocusedOwnerAdapter.data.removeAt(position)
        mFocusedOwnerAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                8224 -> {
                    if (data != null && data.extras != null) {
                        val ownerResult = data.extras!!.getSerializable("RESULT_KEY_OWNER_RESULT_KEY")
                        if (ownerResult != null) {
                            // The search screen returns the owners as a JSON array string. The
                            // parsed list replaces the adapter contents rather than merging with
                            // them.
                            val selectedOwners = JSON.parseArray(ownerResult.toString(), GoodsOwnerBean.OwnerList::class.java) as ArrayList<GoodsOwnerBean.OwnerList>
                            mFocusedOwnerAdapter.setList(selectedOwners)
                            mFocusedOwnerAdapter.notifyDataSetChanged()
                        }
                    }
                }
                4114 -> {
                    // The result for 4114 fills the load address. Both code and name are
                    // overwritten, becoming null when no area came back, while the label keeps its
                    // old text in that case.
                    val cityAreaBean = data?.extras?.getSerializable("CITY_SELECT_KEY") as AreasBean?
                    if (cityAreaBean != null && cityAreaBean.name != null) {
                        binding.sourceFocusedLoadAddressValue.text = cityAreaBean.name
                    }
                    if (sourceData == null) {
                        sourceData = SourceData()
                    }
                    if (sourceData != null) {
                        sourceData!!.loadAddressCode = cityAreaBean?.adcode
                    }
                    if (sourceData != null) {
                        sourceData!!.loadDetailAddress = cityAreaBean?.name
                    }
                }
                4121 -> {
                    // Mirrors the 4114 branch for the unload address.
                    val address = data?.extras?.getSerializable("CITY_SELECT_KEY") as AreasBean?
                    if (address != null && address.name != null) {
                        binding.sourceFocusedUnloadAddressValue.text = address.name
                    }
                    if (sourceData == null) {
                        sourceData = SourceData()
                    }
                    if (sourceData != null) {
                        sourceData!!.unloadAddressCode = address?.adcode
                    }
                    if (sourceData != null) {
                        sourceData!!.unloadDetailAddress = address?.name
                    }
                }

                else -> {}
            }
        }
    }

    @Subscribe(tags = [Tag("DISPATCHER_SOURCE_SUB_FRAGMENT")])
    fun onFilterSucceed(option: HashMap<String, Any>) {
        onFilterSucceed(option)
    }
    /**
     * Rebuilds goodsTypes, goodsTypeNames, shipments and shipmentNames from scratch on every save.
     * Lists that are null on sourceData stay null, and nothing is added to them.
     */
    private fun submit() {
        if (sourceData == null) {
            sourceData = SourceData()
        }
        if (sourceData != null) {
            sourceData!!.goodsTypes?.clear()
        }
        if (sourceData != null) {
            sourceData!!.goodsTypeNames?.clear()
        }
        // Only grid items with isCheck set contribute, adding their dictValue and dictLabel in
        // matching order.
        for (item in categories!!) {
            if (item.isCheck) {
                if (sourceData != null) {
                    sourceData!!.goodsTypes?.add(item.dictValue)
                }
                if (sourceData != null) {
                    sourceData!!.goodsTypeNames?.add(item.dictLabel)
                }
            }
        }
        if (sourceData != null) {
            sourceData!!.shipments?.clear()
        }
        if (sourceData != null) {
            sourceData!!.shipmentNames?.clear()
        }
        // An owner with a null companyName or null code is skipped for that list alone, so the
        // name and code lists can end up different lengths. The names are the company names that
        // refreshData shows again.
        for (owner in mFocusedOwnerAdapter.data) {
            val companyName = owner.companyName
            if (companyName != null) {
                sourceData?.shipmentNames?.add(companyName)
            }
            val code = owner.code
            if (code != null) {
                sourceData?.shipments?.add(code)
            }
        }
        val data = sourceData
        if (data != null) {
            showLoadingDialog()
            // The flag is true only when focusedCode is non-empty, meaning an existing record is
            // updated. The result arrives through saveFocusOrderResult, observed in init.
            viewModel.saveOrUpdateFocusOrder(!TextUtils.isEmpty(focusedCode), data)
        }
    }
}
