/*
 * A reusable single-choice list dialog: a MaterialAlertDialog whose RecyclerView is driven by a
 * SingleSelectDialogAdapter. It is created either through Builder or through the public
 * constructor. show() builds the dialog only on its first call, then on every call pushes
 * sourceList to the adapter and shows the dialog. When a lifecycle owner is given, the adapter's
 * selected value is observed to keep selectedItem current. Confirm dismisses the dialog and hands
 * that item to the select listener, while Cancel notifies the cancel listener and dismisses.
 */
package com.dorvilix.chaohaoyun.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonListDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvilix.chaohaoyun.core.CancelListener
import com.dorvilix.chaohaoyun.core.throttleClicks

class SingleSelectDialog<T> {
    val context: Context?
    private var selectedItem: T? = null
    private val confirmListener: OnSelectListener<T>?
    private var adapter: SingleSelectDialogAdapter<T>? = null
    private var dialog: AlertDialog? = null
    private lateinit var dialogBinding: LayoutCommonListDialogBinding
    private var cancelListener: CancelListener? = null
    private val lifecycleOwner: LifecycleOwner?
    private var sourceList: List<T>

    private constructor(builder: Builder<T>) {
        lifecycleOwner = builder.getLifecycleOwner()
        this.context = builder.getContext()
        adapter = builder.getAdapter()
        sourceList = builder.getItems()
        confirmListener = builder.getConfirmListener()


    }

    constructor(lifeOwner: LifecycleOwner?,
                                context: Context?,
                                mAdapter: SingleSelectDialogAdapter<T>?,
                                sourceList: List<T>,
                                confirmListener: OnSelectListener<T>?){
        lifecycleOwner = lifeOwner
        this.context = context
        adapter = mAdapter
        this.sourceList = sourceList
        this.confirmListener= confirmListener
     }
    fun getSelectedItem(): T? {
        return selectedItem
    }
    /**
     * Resets the adapter to position -1; selectedItem itself changes only through the observer or
     * setSelectedItem.
     */
    fun clearSelection() {
        adapter?.setSelectedPosition(-1)
        adapter?.postSelected()
    }
    /**
     * After the first show, the RecyclerView keeps the adapter it was given then; a new one set
     * here only receives later update calls.
     */
    fun setAdapter(adapter: SingleSelectDialogAdapter<T>?) {
        this.adapter = adapter
    }
    fun setSelectedItem(item: T) {
        selectedItem = item
    }
    fun selectPosition(position: Int) {
        adapter?.selectPosition(position)
    }
    fun show() {
        if (dialog == null){
            // context must be a non-null Activity, since the window width is taken from its
            // display.
            dialogBinding = LayoutCommonListDialogBinding.inflate(LayoutInflater.from(context))
            dialog =
                MaterialAlertDialogBuilder(context!!).setView(dialogBinding.root).create()
            val display = (context as Activity).windowManager.defaultDisplay
            val lp = dialog!!.window?.attributes
            lp?.width = (display.width * 0.8).toInt() //设置宽度
            lp?.width = (display.width * 0.9).toInt() //设置宽度
            dialog!!.window?.attributes = lp
            dialogBinding.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@SingleSelectDialog.adapter
            }
            dialogBinding.actionLayout.actionCancel.throttleClicks { _ ->
                cancelListener?.onCancel()
                dialog!!.dismiss()
            }
            // With nothing selected, Confirm only dismisses; with an item selected,
            // confirmListener must have been set.
            dialogBinding.actionLayout.actionConfirm.throttleClicks { _ ->
                dialog!!.dismiss()
                selectedItem?.let {
                    confirmListener!!.onSelect(it)}}
            // When a lifecycle owner is given, the adapter must be set before the first show,
            // because a null adapter fails this cast.
            lifecycleOwner?.let { it ->
                val selected =
                    (dialogBinding.recyclerView.adapter as SingleSelectDialogAdapter<T>).getSelected()
                selected.observe(it) { item ->
                    this.setSelectedItem(item)
                }
            }
        }
        // This runs on every show, so the list from the constructor or updateItems is re-applied
        // each time.
        adapter?.update(sourceList)
        dialog!!.show();
    }
    /**
     * Before the first show, adapter may be null; the stored list is still applied when show is
     * called.
     */
    fun updateItems(sourceList: List<T>) {
        this.sourceList = sourceList
        adapter?.update(sourceList)
        adapter?.notifyDataSetChanged()
    }
    fun interface OnSelectListener<T> {
        fun onSelect(selectItem: T)
    }

    fun setOnCancelListener(onCancelListener: CancelListener) {
        cancelListener = onCancelListener
    }

    /**
     * Setters return the builder for chaining; build hands it to the private constructor, which
     * copies the fields through the getters.
     */
    class Builder<T> {
        private var context: Context? = null
        private var lifecycleOwner: LifecycleOwner? = null
        private var confirmListener: OnSelectListener<T>? = null
        private var adapter: SingleSelectDialogAdapter<T>? = null
        private var items: List<T> = listOf()

         fun setContext(context: Context?) = apply { this.context = context }
         fun setLifecycleOwner(lifeOwner: LifecycleOwner?) = apply {
            this.lifecycleOwner = lifeOwner
        }
         fun setConfirmListener(action: OnSelectListener<T>) = apply { this.confirmListener = action}
         fun setAdapter(adapter: SingleSelectDialogAdapter<T>) = apply { this.adapter = adapter }
         fun setItems(items: List<T>) = apply { this.items = items }
         fun build() = SingleSelectDialog(this)

         fun getConfirmListener(): OnSelectListener<T>? = confirmListener
         fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner
         fun getAdapter(): SingleSelectDialogAdapter<T>? = adapter
         fun getItems(): List<T> = items
         fun getContext(): Context? = context
    }

}
