/*
 * Screen for choosing cargo-source filter conditions that returns them to its caller as a string
 * map. It is seeded from a JSON map in the "data" extra, fills the goods-type choices from
 * categories loaded by the view model, and keeps the picked source type, goods type and date in
 * fields. On confirm, applyFilter merges those picks and the text fields into filterConditions and
 * finishes with RESULT_OK. Reset clears both the widgets and the map, so the next confirm returns
 * only what was entered after it.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.dismissLoading
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceGoodsFilterBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.showToast

@Route(path = "/transport/FilterActivity")
class SourceFilterActivity : BaseActivity<LayoutSourceGoodsFilterBinding, SourceViewModel>() {

    /**
     * Index chosen from R.array.source_type, sent as "isPublic"; null until the user picks one on
     * this screen.
     */
    private var selectedSourceType: Int? = null
    /**
     * dictValue of the chosen category, sent as "goodsType"; null until the user picks one on this
     * screen.
     */
    private var selectedGoodsType: String? = null
    private var selectedDate: StringBuffer = StringBuffer()
    private val sourceTypeNames = ArrayList<String>() // 列表数据
    private val goodsTypeNames = ArrayList<String>()
    /**
     * Filled from the category result; the picker's index is used to read dictValue from this
     * list.
     */
    private var categoryItems = arrayListOf<CategoryItem>() // 货物类型
    /**
     * Conditions returned on confirm; it starts as a copy of the caller's map, so keys not touched
     * here are passed back unchanged.
     */
    private var filterConditions = hashMapOf<String, String>()

    /**
     * The picker is built when the field is initialised, but the listener only touches binding
     * when a date is chosen.
     */
    private var datePicker: DatePickerDialogFragment? = DatePickerDialogFragment.create().apply {
        setOnDateSelectedListener(object : DatePickerDialogFragment.OnDateSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                selectedDate = StringBuffer()

                // The month is written with one added and without zero padding, so month 0 and day
                // 7 give "year-1-7". This button text is what saveCreateDate later stores.
                selectedDate.append("$year-${month + 1}-$day")

                binding.btnTime.text = selectedDate.toString()
            }
        })
    }

    override fun init() {

        // Loading is started before the observer is attached; the result is read through the
        // LiveData below.
        viewModel.loadCategory()

        viewModel.getCategoryLiveData().observe(this) {
            dismissLoading()
            when (it) {
                is Result.Success -> {
                    // Categories without a dictLabel add no name.
                    categoryItems = it.data
                    // 提取非null的dictLabel
                    categoryItems.forEach { categoryItem ->
                        categoryItem.dictLabel?.let { dictLabel ->
                            goodsTypeNames.add(dictLabel)
                        }
                    }
                }

                is Result.Error -> {
                    showToast(it.exception)
                }
                else -> {}
            }
        }

        // 应用筛选条件
        binding.findSourceConfirm.throttleClicks {
            applyFilter()
        }

        // 重置筛选条件
        binding.findSourceClear.throttleClicks {
            resetFields()
        }

        // 选择时间
        binding.btnTime.throttleClicks {
            datePicker?.show(supportFragmentManager.beginTransaction(), "")
        }

        // 选择货源类型，列表依附在所点的视图上
        binding.tvSourceType.throttleClicks {
            XPopup.Builder(this)
                .p(false)
                .o(false)
                .atView(binding.tvSourceType)
                .asAttachList(
                    resources.getStringArray(R.array.source_type), null,
                    { position: Int, text: String ->

                        binding.tvSourceType.text = text

                        // The index is stored, not the label; initView turns a stored "isPublic"
                        // back into a label by indexing the same array.
                        selectedSourceType = position

                    }, 0, 0
                )
                .show()
        }

        // 选择类型
        binding.tvGoodType.throttleClicks {

            // With no categories loaded there is nothing to pick, so the picker is not opened.
            if (goodsTypeNames.isEmpty()) {
                showToast("很抱歉没找到货物类型数据")
                return@throttleClicks
            }

            XPopup.Builder(this)
                .p(false)
                .maxHeight(ConvertUtils.dp2px(280f))
                .o(false)
                .atView(binding.tvGoodType)
                .asAttachList(
                    goodsTypeNames.toTypedArray(), null,
                    { position: Int, text: String ->

                        binding.tvGoodType.text = text

                        // The tapped index is used to read dictValue from categoryItems.
                        selectedGoodsType = categoryItems.filter { item -> item.dictLabel != null }[position].dictValue

                    }, 0, 0
                )
                .show()
        }

    }

    override fun initView() {
        setupTitleBar(getString(com.dorvilix.chaohaoyun.base.R.string.source_filter), false)

        initStatusBar()

        // The "data" extra is parsed into a map that replaces filterConditions; a missing extra
        // leaves it empty.
        intent.getStringExtra("data")?.let {
            Gson().fromJson<HashMap<String, String>>(it, object :
                TypeToken<HashMap<String, Any>>() {}.type)
        }?.also {
            filterConditions = it
        }

        // Only the widgets are refilled here; selectedGoodsType and selectedSourceType stay null.
        // The earlier "goodsType" and "isPublic" values still survive in the map.
        filterConditions.takeIf { map -> !map.isNullOrEmpty() }?.also {

            it["goodsTypeName"]?.also { name -> binding.tvGoodType.text = name }
            it["isPublic"]?.also { isPublic ->
                val array = resources.getStringArray(R.array.source_type)[isPublic.toInt()]
                binding.tvSourceType.text = array
            }
            it["createDate"]?.also { createDate -> binding.btnTime.text = createDate }
            it["waybillNo"]?.also { number -> binding.etWaybillNum.setText(number) }
            it["mainOrderNumber"]?.also { number -> binding.etSourceNum.setText(number) }
            it["shipmentCompanyName"]?.also { name -> binding.etSourceCompany.setText(name) }
            it["shipperName"]?.also { name -> binding.etConsignorName.setText(name) }
            it["remark"]?.also { mark -> binding.etRemark.setText(mark) }

        }

    }

    /**
     * 保存已经存在的字段
     */

    private fun saveWaybillNo() {

        // An empty field removes its key, so a cleared field is dropped from the result instead of
        // being sent as an empty string. The other save methods follow the same rule.
        if (binding.etWaybillNum.text.isNullOrEmpty()) {

            filterConditions.remove("waybillNo")

        } else {

            filterConditions["waybillNo"] = binding.etWaybillNum.text.toString()

        }
    }

    private fun saveCreateDate() {

        if (binding.btnTime.text.isNullOrEmpty()) {

            filterConditions.remove("createDate")

        } else {

            filterConditions["createDate"] = binding.btnTime.text.toString()

        }

    }

    private fun saveMainOrderNumber() {

        if (binding.etSourceNum.text.isNullOrEmpty()) {

            filterConditions.remove("mainOrderNumber")

        } else {

            filterConditions["mainOrderNumber"] = binding.etSourceNum.text.toString()

        }

    }

    private fun saveShipmentCompany() {

        if (binding.etSourceCompany.text.isNullOrEmpty()) {

            filterConditions.remove("shipmentCompanyName")

        } else {

            filterConditions["shipmentCompanyName"] = binding.etSourceCompany.text.toString()

        }

    }

    private fun saveShipperName() {

        if (binding.etConsignorName.text.isNullOrEmpty()) {

            filterConditions.remove("shipperName")

        } else {

            filterConditions["shipperName"] = binding.etConsignorName.text.toString()

        }

    }

    private fun saveRemark() {

        if (binding.etRemark.text.isNullOrEmpty()) {

            filterConditions.remove("remark")

        } else {

            filterConditions["remark"] = binding.etRemark.text.toString()

        }

    }

    private fun applyFilter() {

        // Goods and source type are written only when picked on this screen, so values carried in
        // from the caller are otherwise kept.
        selectedGoodsType?.also {
            filterConditions["goodsType"] = it
            filterConditions["goodsTypeName"] = binding.tvGoodType.text.toString()
        }

        selectedSourceType?.also {
            filterConditions["isPublic"] = it.toString()
        }

        saveWaybillNo()
        saveCreateDate()
        saveMainOrderNumber()
        saveShipperName()
        saveShipmentCompany()
        saveRemark()

        // The caller reads the whole map back under this key.
        setResult(Activity.RESULT_OK, Intent().putExtra("FILTER_CONDITIONS_RESULT_KEY", filterConditions))
        finish()
    }

    private fun resetFields() {
        binding.tvSourceType.text = "请选择"
        binding.tvGoodType.text = "请选择"
        binding.etWaybillNum.setText("")
        binding.etSourceNum.setText("")
        binding.etRemark.setText("")
        binding.etSourceCompany.setText("")
        binding.etConsignorName.setText("")
        binding.btnTime.text = ""
        selectedGoodsType = null
        selectedSourceType = null
        // The map is cleared as well, so conditions from the caller do not come back on the next
        // confirm.
        filterConditions.clear()
    }
}
