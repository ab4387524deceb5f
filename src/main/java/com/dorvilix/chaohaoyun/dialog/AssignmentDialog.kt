/*
 * Shows one AppointOrder in a dialog that cannot be cancelled, and passes the user's confirm or
 * cancel choice, with the order's code, to a registered Callback. The order arrives in the
 * arguments set by Factory.create and is read in onCreate. It is written into the views in
 * onViewCreated, and update can later swap in another order and rebind. Nothing here dismisses the
 * dialog, so closing it is left to the callback owner.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorvilix.chaohaoyun.base.databinding.DialogAssignmentBinding
import com.dorvilix.chaohaoyun.entity.AppointOrder
import com.dorvilix.chaohaoyun.core.throttleClicks

class AssignmentDialog :  DialogFragment() {

    interface Callback{
        fun onConfirm(code: String?)
        fun onCancel(code: String?)
    }

    companion object Factory {
        fun create(order: AppointOrder): AssignmentDialog = AssignmentDialog().apply {
            arguments = bundleOf("data" to order)
        }
    }

    /**
     * Null when the fragment was built without Factory.create; every text view then binds to null
     * and both callbacks receive a null code.
     */
    private var order:AppointOrder? = null

    /**
     * Call only after onCreateView has run, because bindOrder reads binding, which throws before
     * the view is inflated.
     */
    fun update(data: AppointOrder) {
        this.order = data
        bindOrder()
    }

    private fun bindOrder() {
        binding.tvTitle.text = order?.title
        binding.tvSourceType.text = order?.goodsType
        binding.tvLoadAddress.text = order?.loadAddress
        binding.tvUnloadAddress.text = order?.unloadAddress
        binding.tvCar.text = order?.licenseNumber
        binding.tvTime.text = order?.outCarTime
    }


    private var callback:Callback? = null

    fun setOnClickCallBack(callback: Callback) {
        this.callback = callback
    }

    private var _binding: DialogAssignmentBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        order = arguments?.getParcelable("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAssignmentBinding.inflate(inflater,  container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false

        // The cast assumes the dialog runs in an Activity context; any other context throws
        // ClassCastException here.
        val display = (context as Activity).windowManager.defaultDisplay

        val attributes = dialog?.window?.attributes
        if (attributes != null) {
            attributes.width = (display.width * 0.8).toInt()

            attributes.width = (display.width * 0.9).toInt()
            dialog?.window?.attributes = attributes
        }

        bindOrder()
        initListeners()
    }

    private fun initListeners(){
        // With no callback set, neither button does anything, and since isCancelable is false the
        // dialog then stays open.
        binding.applyDialogConfirm.throttleClicks{
            callback?.onConfirm(order?.code)
        }
        binding.applyDialogCancel.throttleClicks {
            callback?.onCancel(order?.code)
        }
    }

}
