/*
 * Lets the user build a set of waybill search conditions as a string map, restoring an earlier set
 * passed in as JSON and returning the edited set to the caller. initView restores the map from the
 * "data" extra and puts each entry back into the form. init observes the view model's category
 * list, fills the goods-type lists and then wires the click listeners. Confirming runs
 * applyFilters, which copies each field into the same map, adding non-empty values and removing
 * cleared ones, then returns the map as the OK result and finishes.
 */
package com.dorvilix.chaohaoyun.transport.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.databinding.LayoutWaybillFilterBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

@Route(path = "/filter/WaybillFilterActivity")
class WaybillFilterActivity : BaseActivity<LayoutWaybillFilterBinding, TransportViewModel>() {

  /**
   * Holds the dictValue of the chosen category and stays null until the goods-type popup is used,
   * because initView never restores it from the incoming map.
   */
  private var goodsType: String? = null //货物类型
  /**
   * Index into the waybill_abnormal string array; while null, applyFilters writes no isAbnormal
   * key.
   */
  private var abnormalIndex:Int? = null //是否异常
  private var timeTypeIndex = 0 //0 表示装货时间 1 表示 卸货时间

  private val resultIntent = Intent()
  /**
   * One map serves both as the restored input and as the returned result, so keys the form never
   * touches pass through unchanged.
   */
  private var filterConditions = HashMap<String, String>()

  /**
   * Labels are added in the same order as categoryItems, and the popup position is used to index
   * categoryItems directly.
   */
  private val goodsTypeLabels = ArrayList<String>()

  private var categoryItems =  ArrayList<CategoryItem>()

  private var dateBuffer =  StringBuffer()
  private var datePicker: DatePickerDialogFragment? =null

  /**
   * The listener is registered at construction but only touches binding when a date is picked,
   * after the view exists.
   */
  init {
    //创建实例
    datePicker = DatePickerDialogFragment.create();
    //设置回调
    datePicker?.setOnDateSelectedListener(object : DatePickerDialogFragment.OnDateSelectedListener
    {
      @SuppressLint("SetTextI18n")
      override fun onDateSelected(year: Int, month: Int, day: Int)
      {
        // A fresh buffer on each pick keeps the previous date from being appended to the new one.
        dateBuffer = StringBuffer()
        // 要求需要选择事件，格式就是 2021-1-1
        dateBuffer.append("$year-${month + 1}-$day")
        binding.btnTime.text = dateBuffer.toString()
      }
    })
  }

  private fun initListeners() {
    binding.findSourceConfirm.throttleClicks {
     applyFilters()
    }
    binding.findSourceClear.throttleClicks {
      resetFilters()
    }

    binding.tvTimeType.throttleClicks {
      XPopup.Builder(this)
        .p(false)
        .o(false)
        .atView(binding.tvTimeType)
        .asAttachList(resources.getStringArray(R.array.time_type), null,
          { position: Int, text: String ->
            binding.tvTimeType.setText(text)
            // The position is kept so that applyFilters knows which time key the date belongs to.
            timeTypeIndex = position
          }, 0, 0).show()
    }


    binding.btnTime.throttleClicks {
      datePicker?.show(supportFragmentManager.beginTransaction(), "");
    }

    binding.tvAbnormal.throttleClicks {
      XPopup.Builder(this)
        .p(false)
        .o(false)
        .atView(binding.tvAbnormal)
        .asAttachList(resources.getStringArray(R.array.waybill_abnormal), null,
          { position: Int, text: String ->
            binding.tvAbnormal.setDropName(text)
            abnormalIndex = position
          }, 0, 0).show()
    }

    binding.tvSourceType.throttleClicks {
      // The labels exist only after the category list has loaded successfully, so the popup would
      // otherwise be empty.
      if (goodsTypeLabels.isEmpty()){
        ToastUtil.show("很抱歉没找到货物类型数据")
        return@throttleClicks
      }

      XPopup.Builder(this)
        .p(false)
        .maxHeight(ConvertUtils.dp2px(280f))
        .o(false)
        .atView(binding.tvSourceType)
        .asAttachList(goodsTypeLabels.toTypedArray(), null,
          { position: Int, text: String ->
            binding.tvSourceType.setDropName(text)
            // Example: picking the third label stores categoryItems[2].dictValue.
            goodsType = categoryItems[position].dictValue
          }, 0, 0).show()

    }
  }

  /**
   * Text fields are written first, then the dropdown values, then the date, all into
   * filterConditions before it is returned.
   */
  private fun applyFilters() {
    // 填充 司机名称
    updateDriverNameFilter()
    // 填充 司机电话
    updateDriverPhoneFilter()
    // 填充 运单编号
    updateWaybillNoFilter()
    // 填充 系统运单编号
    updateMainOrderNoFilter()
    // 填充 调度姓名
    updateDispatcherNameFilter()
    // 填充 所属企业
    updateShipmentCompanyFilter()
    // 修改调度手机号码
    updateDispatcherPhoneFilter()

    abnormalIndex?.let {
      filterConditions["isAbnormal"] = it.toString()
    }

    // When nothing was picked in this session, any goodsType and goodsTypeName restored from the
    // incoming map are kept as they were.
    goodsType?.let {
      filterConditions["goodsType"] = it
      filterConditions["goodsTypeName"] = binding.tvSourceType.binding.dropSelect.text.toString()//获取
    }

    //再次进入 仍然保留时间上一次所选的类型
    if (!binding.btnTime.text.isNullOrEmpty()){
        // Only one time key survives. With index 1 and text "2021-1-1", loadTime is dropped and
        // unloadTime becomes "2021-1-1". An empty date button leaves both keys untouched.
        when(timeTypeIndex)
        {
          0 ->
          {
            filterConditions.remove("unloadTime")
            filterConditions["loadTime"] = binding.btnTime.text.toString()
          }
          1 ->
          {
            filterConditions.remove("loadTime")
            filterConditions["unloadTime"] = binding.btnTime.text.toString()
          }
        }
    }

    // The HashMap travels as a Serializable extra, which the caller reads back under this key.
    resultIntent.putExtra(
      "FILTER_CONDITIONS_RESULT_KEY",
      filterConditions,
    )

    setResult(Activity.RESULT_OK, resultIntent)
    finish()
  }


  /**
   * Each update helper removes the key when its field is empty, so clearing a field drops a value
   * restored from the incoming map.
   */
  private fun updateMainOrderNoFilter() {
    if (binding.tvSourceNo.binding.label.text.isNullOrEmpty()) {
      filterConditions.remove("mainOrderNumber")
    } else {
      filterConditions["mainOrderNumber"] = binding.tvSourceNo.binding.label.text.toString()
    }
  }

  private fun updateWaybillNoFilter() {
    if (binding.tvWaybillNo.binding.label.text.isNullOrEmpty()) {
      filterConditions.remove("waybillNo")
    } else {
      filterConditions["waybillNo"] = binding.tvWaybillNo.binding.label.text.toString()
    }
  }

  /**
   * Clears the form fields, the dropdown choices and the whole map. timeTypeIndex and the
   * time-type label keep their current values.
   */
  private fun resetFilters() {
    binding.tvSchedulerPhone.setEditText("")
    binding.tvSchedulerName.setEditText("")
    binding.tvDriverName.setEditText("")
    binding.tvDriverPhone.setEditText("")
    binding.tvWaybillNo.setEditText("")
    binding.tvSourceNo.setEditText("")
    binding.tvCompany.setEditText("")
    binding.btnTime.setText("")
    // 初始化下拉选项
    binding.tvSourceType.setDropName("请选择")
    binding.tvAbnormal.setDropName("请选择")
    abnormalIndex = null
    goodsType = null
    filterConditions.clear()
  }

  override fun init() {
    viewModel.run {
      observeLoading()

      // Each successful emission appends its labels to goodsTypeLabels.
      categoryList.observe(this@WaybillFilterActivity) { result ->
        when (result) {
          is Result.Success -> {
            categoryItems = ArrayList((result.data as ArrayList<CategoryItem>).filter { it.dictLabel != null })
            categoryItems.forEach {
              it.dictLabel?.let { label ->
                goodsTypeLabels.add(label)
              }
            }
          }

          is Result.Error -> ToastUtil.show(result.exception)
        }
      }
      loadCategory()
      // The listeners are attached only after the observer is registered, so the goods-type popup
      // checks labels filled by this observer.
      initListeners()
    }
  }

  override fun initView() {
    setupTitleBar("运单筛选", false)
    initStatusBar()
    val currentIdentity = IdentityManager.getIdentity().code
    // An identity code of 2 hides the driver fields. Any other code hides the dispatcher-name
    // field instead.
    if (currentIdentity == Identity.DRIVER.code) {
      binding.tvDriverPhone.visibility = View.GONE
      binding.tvDriverName.visibility = View.GONE
    } else {
      binding.tvSchedulerName.visibility = View.GONE
    }

    // This extra is checked after the identity rule and overrides it for the dispatcher fields.
    if (intent.getStringExtra("type") == "TRANSPORT_FRAGMENT") {
      binding.tvSchedulerPhone.visibility = View.VISIBLE
      binding.tvSchedulerName.visibility = View.GONE
    }

    //这里需要把筛选的数据尽可能完全恢复
    val json = intent.getStringExtra("data")
    if (json != null) {
      // The JSON replaces the empty map, so all restored keys are later sent back unless an update
      // helper removes them.
      filterConditions = Gson().fromJson(json, FilterMapTypeToken().type)
    }

    if (filterConditions.isNotEmpty()) {
      // The stored value is an index written by applyFilters. For example, "1" selects the second
      // entry of waybill_abnormal.
      filterConditions["isAbnormal"]?.let {
        //恢复是否异常
        abnormalIndex=it.toInt()
        binding.tvAbnormal.setDropName(resources.getStringArray(R.array.waybill_abnormal)[it.toInt()])
      }

      filterConditions["goodsTypeName"]?.let {
        binding.tvSourceType.setDropName(it)//恢复货物类型数据
      }
      filterConditions["driverName"]?.let {
        binding.tvDriverName.setEditText(it)//司机姓名
      }
      filterConditions["driverPhone"]?.let {
        binding.tvDriverPhone.setEditText(it)//司机电话
      }
      filterConditions["dispatcherName"]?.let {
        binding.tvSchedulerName.setEditText(it)//调度姓名
      }
      filterConditions["dispatcherPhone"]?.let {
        binding.tvSchedulerPhone.setEditText(it)//调度电话
      }

      //装货时间
      filterConditions["loadTime"]?.let {
        timeTypeIndex= 0
        binding.tvTimeType.setText("装货时间")
        binding.btnTime.setText(it)
      }

      //卸货时间
      filterConditions["unloadTime"]?.let {
        timeTypeIndex= 1
        binding.tvTimeType.setText("卸货时间")
        binding.btnTime.setText(it)
      }

      filterConditions["waybillNo"]?.let {
        binding.tvWaybillNo.setEditText(it) //运单编号
      }

      filterConditions["mainOrderNumber"]?.let {
        binding.tvSourceNo.setEditText(it) //货源单号
      }

      filterConditions["shipmentCompanyName"]?.let {
        binding.tvCompany.setEditText(it) //所属企业
      }
    }
  }

  /**
   * An anonymous TypeToken subclass keeps the generic map type, which Gson needs to build a
   * HashMap rather than guess the type.
   */
  private class FilterMapTypeToken : TypeToken<HashMap<String, Any>>()

  /**
   * 填充司机姓名筛选数据
   */
  fun updateDriverNameFilter() {
    /**
     * The helpers below follow the same rule as updateMainOrderNoFilter, each for its own field
     * and key.
     */
    if (binding.tvDriverName.binding.label.text.isNullOrEmpty())
      filterConditions.remove("driverName")
    else
      filterConditions["driverName"] = binding.tvDriverName.binding.label.text.toString()
  }

  /**
   * 填充司机电话
   */
  fun updateDriverPhoneFilter() {
    if (binding.tvDriverPhone.binding.label.text.isNullOrEmpty())
      filterConditions.remove("driverPhone")
    else
      filterConditions["driverPhone"] = binding.tvDriverPhone.binding.label.text.toString()
  }

  /**
   * 修改调度姓名
   */
  fun updateDispatcherNameFilter() {
    if (binding.tvSchedulerName.binding.label.text.isNullOrEmpty())
      filterConditions.remove("dispatcherName")
    else
      filterConditions["dispatcherName"] = binding.tvSchedulerName.binding.label.text.toString()
  }

  /**
   * 修改调度手机号码
   */
  fun updateDispatcherPhoneFilter() {
    if (binding.tvSchedulerPhone.binding.label.text.isNullOrEmpty())
      filterConditions.remove("dispatcherPhone")
    else
      filterConditions["dispatcherPhone"] = binding.tvSchedulerPhone.binding.label.text.toString()
  }

  /**
   * 修改所属企业
   */
  fun updateShipmentCompanyFilter() {
    if (binding.tvCompany.binding.label.text.isNullOrEmpty())
      filterConditions.remove("shipmentCompanyName")
    else
      filterConditions["shipmentCompanyName"] = binding.tvCompany.binding.label.text.toString()
  }

}
