/*
 * A RecyclerView adapter base that inflates each row's view binding by reflection from its first
 * type argument. Rows are bound from an internal list that update replaces wholesale.
 */
package com.dorvilix.chaohaoyun.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * desc: Adapter基类
 */
abstract class BaseAdapter<VB : ViewBinding, T> :
    RecyclerView.Adapter<BaseAdapter.BaseViewHolder<VB>>() {

    // 数据源
    open val data: ArrayList<T> = ArrayList()

    /**
     * 更新数据源
     */
    fun update(source: List<T>) {
        data.clear()
        data.addAll(source)
        // This is a full refresh because no diff is computed; the elements of source are copied,
        // so later changes to source alone never reach data.
        notifyDataSetChanged()
    }

    /**
     * 绑定item
     */
    abstract fun bindItem(holder: BaseViewHolder<VB>, position: Int, binding: VB, bean: T)

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        val bean = data[position]
        bindItem(holder, position, holder.binding, bean)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        // The subclass must extend BaseAdapter directly with a concrete binding type at index 0.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method = type.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        val inflater = LayoutInflater.from(parent.context)
        // The generated inflate method is static, so the receiver is null; attachToParent is false
        // because RecyclerView attaches the row itself.
        val binding = method.invoke(null, inflater, parent, false) as VB
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    open class BaseViewHolder<VB : ViewBinding> constructor(val binding: VB) : RecyclerView.ViewHolder(binding.root)

}
