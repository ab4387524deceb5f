/*
 * Base fragment that builds its view binding by reflection from the subclass's type argument and
 * shows or hides a shared loading dialog whenever the view model's loading flag changes. Once the
 * view exists, it registers the fragment on RxBus and calls the subclass hooks in a fixed order;
 * it leaves RxBus when the view is destroyed, so a view rebuilt from the back stack registers anew.
 */
package com.dorvilix.chaohaoyun.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dorvilix.chaohaoyun.common.LoadingViewModel
import com.dorvilix.chaohaoyun.dialog.LoadingDialogFragment
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

abstract class CoreFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside the view's lifetime.
     */
    val binding: VB get() = _binding!!

    val loadingViewModel: LoadingViewModel by viewModels()

    private val loadingDialog: LoadingDialogFragment by lazy { LoadingDialogFragment.newInstance() }

    /**
     * Runs inside lifecycleScope, so the work is cancelled when the fragment is destroyed.
     */
    fun showLoadingDialog(message: String = getString(R.string.loading), cancelable: Boolean = true) = lifecycleScope.launch {
        // The isAdded check stops a second show while the dialog is already up; repeat calls only
        // update the message.
        if (!loadingDialog.isAdded) {
            loadingDialog.apply {
                setCancelable(cancelable)
                showNow(this@CoreFragment.childFragmentManager, "LoadingDialog")
            }
        }
        loadingDialog.setMessage(message)
    }

    fun showLoadingDialog(cancellable: Boolean = true) {
        showLoadingDialog(getString(R.string.loading), cancellable)
    }

    fun showDefaultLoadingDialog() = showLoadingDialog(true)

    fun dismissLoadingDialog() = lifecycleScope.launch {
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    open fun observeRequestStatus() = with(loadingViewModel) {
        loadingLiveData.observe(viewLifecycleOwner) { needLoading ->
            if (needLoading) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    // Inflates the ViewBinding subclass given as the type argument through its static inflate method
    fun inflateBinding(container: ViewGroup?) {
        // Only the direct superclass is checked, so an intermediate non-generic subclass leaves
        // _binding null.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val clazz = type.actualTypeArguments[0] as Class<VB>
            val method = clazz.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )

            // The receiver is null because inflate is static; false lets the fragment manager
            // attach the view.
            _binding = method.invoke(null, layoutInflater, container, false) as VB
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        inflateBinding(container)
        // Falls back to the default view when reflection found no binding.
        return _binding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unregister(this)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RxBus.get().register(this)
        // Views are set up before the loading observer and before initData, so requests started
        // there already drive the dialog.
        initView()
        observeRequestStatus()
        initData()
    }

    abstract fun initData()

    abstract fun initView()
}
