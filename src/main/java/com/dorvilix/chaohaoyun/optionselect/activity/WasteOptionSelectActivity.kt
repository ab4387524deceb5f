/*
 * A picker screen that returns one chosen item as JSON to the screen that started it. The item can
 * be a waste site address or a vehicle cube category for load or unload weight, or it can be the
 * user's previous pick. init reads the page type and source from the intent and restores the
 * previous pick from KeyValueStore. It then sets up the list and starts the ViewModel query whose
 * LiveData fills the adapter. The confirm button serializes the checked row or the stored pick,
 * saves it under the same key and finishes with RESULT_OK, while onConfirm returns a typed weight
 * instead.
 */
package com.dorvilix.chaohaoyun.optionselect.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutWasteSelectLayoutBinding
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.optionselect.adapter.OptionSelectAdapter
import com.dorvilix.chaohaoyun.optionselect.viewmodel.OptionSelectViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.widget.DDCFlexboxLayoutManager
import com.dorvilix.chaohaoyun.widget.dialog.BottomKeyBroadPopup
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

@Route(path = "/optionSelect/optionSelectPath")
class WasteOptionSelectActivity : BaseActivity<LayoutWasteSelectLayoutBinding, OptionSelectViewModel>(), BottomKeyBroadPopup.ConfirmListener {

    /**
     * Part of the storage key for the previous pick; it stays null unless the intent carries
     * KEY_VALUE_WASTE_PLACE_LAST_SOURCE.
     */
    private var lastSource :String? = null

    /**
     * Previous pick decoded in loadLastSelection; when it is null, confirming with the last
     * checkbox ticked ends in the prompt toast.
     */
    private var lastItem: CategoryItem? = null

    private var adapter = OptionSelectAdapter(arrayListOf())

    private var pageNum = 1
    private val pageSize = 200

    private var firstLoad = true

    /**
     * Chooses the branch in init and is also part of the storage key.
     */
    private var pageType = ""

    private val keyBroadPopup: BasePopupView by lazy {
        XPopup.Builder(this)
            .r(false)
            .n(true)
            .q(false)
            .asCustom(bottomKeyBroadPopup)
    }

    override fun init() {

        binding.optionSelectConfirmButton.throttleClicks {
            var json: String? = null
            if (!binding.wasteSelectLastCheckbox.isChecked) {
                // Every checked row is serialized in turn, so if several rows are checked the last
                // one in list order is returned.
                adapter.data.forEach {
                    if (it.isCheck) {
                        json = Gson().toJson(it)
                    }
                }
            } else {
                json = if (lastItem != null) {
                    Gson().toJson(lastItem)
                } else {
                    null
                }
            }

            // Covers both no checked row and a ticked last checkbox with nothing stored; the
            // screen stays open.
            if (json.isNullOrEmpty()) {
                ToastUtil.show("请选择")
                return@throttleClicks
            }

            val intent = Intent()
            intent.putExtra("OPTION_SELECT_PAGE_TYPE_WASTE_PLACE", json)


            // The key joins user code, source and page type as strings, so a null part appears as
            // the text null: user U1, no source and type T give U1nullT. loadLastSelection reads
            // this same key.
            KeyValueStore.put(
                UserInfoManager.getUserInfo()?.user?.userCode + lastSource + pageType,
                json!!
            )

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        adapter.setEmptyView(
            LayoutInflater.from(this).inflate(
                R.layout.commom_empty_recycler_view,
                null,
                false
            )
        )

        binding.wasteSelectCommonRecycler.adapter = adapter
        // A missing extra becomes the string null through toString, which matches no branch below
        // and leaves the list unfilled.
        pageType =
            intent.getStringExtra("EXTRA_SELECT_PAGE_TYPE")
                .toString()

        val wasteSource = intent.getStringExtra("KEY_VALUE_WASTE_PLACE_LAST_SOURCE")
        if (wasteSource != null) {
            this.lastSource = wasteSource
        }

        // Must run after pageType and lastSource are set above, because both go into the lookup
        // key.
        loadLastSelection()

        when (pageType) {
            "OPTION_SELECT_PAGE_TYPE_WASTE_PLACE" -> {
                setupTitleBar("选择渣土场地址", false)
                //地址展示格式
                intent.getIntExtra(
                    "LOCATION_ADDRESS_FORMAT_KEY",
                    -1
                )
                binding.wasteSelectCommonRecycler.layoutManager =
                    DDCFlexboxLayoutManager(this).apply {
                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.FLEX_START
                    }
                showLoadingDialog()
                // A single request for page 1 with up to 200 addresses.
                viewModel.queryWasteAddressList(null, pageNum, pageSize)
                viewModel.addressListResult.observe(this, FunctionObserver {
                    dismissLoadingDialog()
                    when (it) {
                        is Result.Success -> {
                            it.data?.let {
                                it.onEach {
                                    // Builds the shown label from name and goods name, so name A
                                    // with goods Soil shows A—Soil. Code and id are copied into
                                    // the fields that the returned JSON carries.
                                    it.dictLabel =
                                        it.name + "—" + it.goodsName
                                    it.dictValue = it.code
                                    it.dictCode = it.id
                                }
                                adapter.setList(it)
                            }
                        }

                        is Result.Error -> {
                            // Falls back to a generic message when the error carries no text.
                            ToastUtil.show(it.exception ?: "未知异常")
                        }

                        else -> {}
                    }
                })
            }

            "OPTION_SELECT_PAGE_TYPE_CAR_WEIGHT" -> {
                setupTitleBar("选择装车净重", false)
                binding.wasteSelectCommonRecycler.layoutManager = GridLayoutManager(this, 3)
                // Both weight page types load the same vehicleCube category and differ only in
                // their title.
                viewModel.loadCategory("vehicleCube")
                viewModel.categoryResult.observe(this, FunctionObserver {
                    if (it is Result.Success) {
                        it.data?.let {
                            adapter.setList(it)
                        }
                    } else if (it is Result.Error) {
                        ToastUtil.show(it.exception ?: "未知异常")
                    }
                })
            }

            "OPTION_SELECT_PAGE_TYPE_CAR_UNLOAD_WEIGHT" -> {
                setupTitleBar("选择卸车净重", false)
                binding.wasteSelectCommonRecycler.layoutManager = GridLayoutManager(this, 3)
                viewModel.loadCategory("vehicleCube")
                viewModel.categoryResult.observe(this, FunctionObserver {
                    if (it is Result.Success) {
                        it.data?.let {
                            adapter.setList(it)
                        }
                    } else if (it is Result.Error) {
                        ToastUtil.show(it.exception ?: "未知异常")
                    }
                })
            }

            else -> {

            }

        }
    }

    override fun initView() {
        // Registers this activity with the popup; touching bottomKeyBroadPopup here also creates
        // it through its lazy delegate.
        bottomKeyBroadPopup.setOnDismissListener(this)
        setupLastCheckbox()
    }

    private fun setupLastCheckbox() {
        // 选中“上次选择”时，取消列表中所有项的选中状态
        binding.wasteSelectLastCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only ticking clears the list; unticking leaves every row unchecked until the
                // user picks one again.
                adapter.data.forEach { it.isCheck = false }
                adapter.notifyDataSetChanged()

            }
        }
    }

    override fun onConfirm(value: String, currentUnit: String) {
        // Empty input, or a value of zero or less, goes to the else branch; 12.5 with unit t
        // becomes the label 12.5t.
        if (value.isNotEmpty() && value.toFloat() > 0f) {
            val intent = Intent().apply { }
            
            // 创建CategoryItem用于传递
            val categoryItem = CategoryItem().apply {
                // 使用输入的重量值和单位
                dictLabel = value + currentUnit
            }
            
            // Returned under the same extra name as a list pick, so the caller reads one key;
            // unlike the confirm button, this path does not store the value as the previous pick.
            intent.putExtra("OPTION_SELECT_PAGE_TYPE_WASTE_PLACE", Gson().toJson(categoryItem))

            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            adapter.data.forEach {
                it.isCheck = false
            }
            adapter.notifyDataSetChanged()
            ToastUtil.show("请重新选择")
        }

    }


    fun clearLastChecked() {
        binding.wasteSelectLastCheckbox.isChecked = false
    }

    /**
     * Created on first access, from initView or from the keyBroadPopup builder.
     */
    private val bottomKeyBroadPopup: BottomKeyBroadPopup by lazy {
        BottomKeyBroadPopup(this@WasteOptionSelectActivity)
    }

    fun dismissKeyBroadPopup() {
        keyBroadPopup.show()
    }

    /**
     * 读取上次的选择，有则显示，无则隐藏
     */
    private fun loadLastSelection() {
        val json = KeyValueStore.get(
            UserInfoManager.getUserInfo()?.user?.userCode + lastSource + pageType
        )

        // Hides the previous-pick row when nothing is stored for this user, source and page type.
        if (json.isNullOrEmpty()) {
            binding.wasteSelectLastLayout.visibility = View.GONE
        } else {
            binding.wasteSelectLastLayout.visibility = View.VISIBLE
            // The decoded item's dictLabel becomes the checkbox text, and the whole item is what
            // the confirm button returns when the box is ticked.
            lastItem = Gson().fromJson(json, CategoryItem::class.java)
            binding.wasteSelectLastCheckbox.text = lastItem?.dictLabel
        }
    }
}
