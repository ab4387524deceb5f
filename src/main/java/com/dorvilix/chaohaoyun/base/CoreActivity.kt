/*
 * Base activity that sets up a view-binding layout, an optional toolbar, one shared loading dialog
 * and an RxBus registration for its subclasses. onCreate runs in a fixed order: it inflates the
 * binding and sets it as content, looks up the toolbar inside that root, registers with the bus,
 * then calls the subclass's initView and init. onDestroy unregisters from the bus. Back-key
 * handling can be switched to a two-press exit that sends the user to the home screen.
 */
package com.dorvilix.chaohaoyun.base

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.dialog.LoadingDialogFragment
import com.google.android.material.appbar.MaterialToolbar
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

/**
 * Subclasses should extend this class directly with a concrete binding type, because inflateBinding
 * reads the first generic argument of the direct superclass.
 */
abstract class CoreActivity<VB : ViewBinding>: AppCompatActivity() {

    lateinit var binding: VB; private set
    var barTitle: TextView? = null; private set
    var barRightIcon: View? = null
    var menuRight: TextView? = null; private set
    var toolbar: MaterialToolbar? = null
    var exitOnBack = false
    private var rxBusRegistered = false
    var lastBackPressTime: Long = 0L
    private val loadingDialog: LoadingDialogFragment by lazy {
        LoadingDialogFragment.newInstance()
    }

    // Inflates the binding class given as the generic type argument via its static inflate(LayoutInflater)
    @Suppress("UNCHECKED_CAST")
    open fun inflateBinding(): VB {
        // For MainActivity : CoreActivity<ActivityMainBinding>, argument 0 is ActivityMainBinding,
        // and its static inflate(LayoutInflater) is called with a null receiver. A subclass whose
        // direct superclass is not parameterized reaches the exception unless it overrides this
        // method.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val clazz = type.actualTypeArguments[0] as Class<VB>
            val method = clazz.getMethod("inflate", LayoutInflater::class.java)
            return method.invoke(null, layoutInflater) as VB
        } else {
            throw Exception("ViewBinding初始化失败")
        }
    }


    abstract fun initView()

    /**
     * The work runs on the main dispatcher through lifecycleScope, so it can be called from any
     * thread. The isAdded check makes a repeated dismiss do nothing.
     */
    fun dismissLoadingDialog(): Job = lifecycleScope.launch(Dispatchers.Main){
        if(loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Throws if read before initBinding has assigned binding.
     */
    private val requireBinding: VB
        get() {
            return binding
        }

    fun getTitleView() = barTitle

    @JvmName("toolbarView")
    fun getToolbar() = toolbar

    fun getSubtitleView() = menuRight

    // The common empty-list tip, when the layout holds one.
    fun emptyView(): View? = findViewById(R.id.common_empty_tip)

    /**
     * Each view is optional. The toolbar is taken as the direct parent of barTitle, so it is set
     * only when the layout contains barTitle.
     */
    open fun initToolbar(){
        //设置ToolBar
        barTitle = requireBinding.root.findViewById( R.id.barTitle)
        barRightIcon = requireBinding.root.findViewById( R.id.menuClose)
        menuRight = requireBinding.root.findViewById( R.id.menuRight)
        if(barTitle != null) {
            toolbar = barTitle!!.parent as MaterialToolbar?
            toolbar?.let {
                setSupportActionBar(it)
                supportActionBar!!.setDisplayShowTitleEnabled(false)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)//设置返回箭头
                it.throttleClicks {
                    onBackPressed()
                }
            }
        }
        toolbar?.setOnClickListener(null)
    }
    open fun setDoubleBackExit(enable: Boolean){
        exitOnBack = enable
    }

    private fun initBinding(){
        binding = inflateBinding()
        setContentView(requireBinding.root)
    }

    /**
     * Reuses the one lazily created dialog. It is shown synchronously only if not already added,
     * and cancelable takes effect only then, while the message is updated on every call.
     */
    fun showLoadingDialog(message: String = getString(R.string.loading), cancelable: Boolean = true): Job = lifecycleScope.launch(Dispatchers.Main){
        if (!loadingDialog.isAdded) {
            loadingDialog.isCancelable = cancelable
            loadingDialog.showNow(supportFragmentManager, "LoadingDialog")
        }
        loadingDialog.setMessage(message)
    }
    fun showLoadingDialog(cancelable: Boolean = true) {
        val message = getString(R.string.loading)
        showLoadingDialog(message,cancelable)
    }

    fun showDefaultLoadingDialog() = showLoadingDialog(true)

    fun hideLoadingDialog() = dismissLoadingDialog()

    fun getLoadingJob() = dismissLoadingDialog()

    fun showProgressDialog() = showLoadingDialog(true)

    fun dismissProgressDialog() = dismissLoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initToolbar()
        // Paired with the unregister in onDestroy.
        registerRxBus(true)
        initView()
        init()
    }

    abstract fun init()

    override fun onDestroy() {
        super.onDestroy()
        registerRxBus(false)
    }

    // Registers with or leaves the bus once, whichever is asked, however often it is called.
    fun registerRxBus(register: Boolean) {
        if (register == rxBusRegistered) return
        if (register) RxBus.get().register(this) else RxBus.get().unregister(this)
        rxBusRegistered = register
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The first press shows a toast and records the time. A second press within 2000 ms, for
        // example 1500 ms later, starts the home intent instead of finishing. Both paths consume
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && exitOnBack) {
            // 获取当前时间，实现连续返回的效果
            val currentTime = System.currentTimeMillis()
            return if (currentTime - lastBackPressTime > 2000) {
                ToastUtil.show("再按一次返回键回到桌面")
                lastBackPressTime = System.currentTimeMillis()
                true
            } else {
                val desktopIntent = Intent(Intent.ACTION_MAIN)
                desktopIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                desktopIntent.addCategory(Intent.CATEGORY_HOME)
                startActivity(desktopIntent)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
