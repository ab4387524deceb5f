/*
 * A ConstraintLayout card that inflates a load or unload address form and shows or hides its head
 * address row, map-picker entry and delete action depending on how it is created. Cards built in
 * code show the delete action, which renumbers the sibling cards in the enclosing LinearLayout and
 * removes this card. Cards inflated from XML read is_load and is_head_view and open a map screen
 * when the address row is clicked, sending the index set through setCountIndex.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutLoadOperateBinding
import com.dorvilix.chaohaoyun.core.OnSourceCardClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.throttleClicks

class SourceLoadCard : ConstraintLayout {
    lateinit var binding: LayoutLoadOperateBinding
    private var isLoad = false
    private var isHeadViewVisible = false
    var index = -1
    private var addressHintColor: Int = 0

    /**
     * Init blocks run after the superclass constructor and before every secondary constructor
     * body, so context is already available here.
     */
    init {
        addressHintColor =
            ContextCompat.getColor(context, com.dorvilix.chaohaoyun.base.R.color.address_hint)
    }

    /**
     * Built in code, no attributes are read, so isLoad stays false and no map click handler is
     * attached.
     */
    constructor(context: Context) : super(context) {
        setUp(context)
        setDelView(true)
    }

    /**
     * When inflated from XML, the attributes are read and the delete action is hidden.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
        setDelView(false)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
        setDelView(false)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SourceLoadCard)
        // Both flags default to true when the attribute is absent from the layout.
        isLoad = array.getBoolean(R.styleable.SourceLoadCard_is_load, true)
        isHeadViewVisible = array.getBoolean(R.styleable.SourceLoadCard_is_head_view, true)
        binding = LayoutLoadOperateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        if (!isHeadViewVisible) {
            binding.commonAddress.visibility = View.GONE
        } else {
            binding.commonAddress.visibility = View.VISIBLE
            binding.commonAddress.setLoadType(isLoad)
        }
        array.recycle()
        // The click passes index and isLoad with request code 4096; context must be an
        // AppCompatActivity or the cast throws.
        binding.labelAddress.binding.dropSelect.throttleClicks { _ ->
            ARouter.getInstance().build("/mapModule/mapActivity")
                .withInt("index", index)
                .withBoolean("isLoadCard", isLoad)
                .navigation(context as AppCompatActivity, 4096)
        }
    }

    private fun setUp(context: Context) {
        binding = LayoutLoadOperateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Renumber the sibling cards, then remove this card from its LinearLayout.
        binding.action.throttleClicks { _ ->
                val parent = binding.root.parent?.parent
                // The lookup goes two levels up from the binding root; if that is not a
                // LinearLayout, the click does nothing.
                parent?.let {
                    if (parent is LinearLayout) {
                        // Every SourceLoadCard child after this one gets its current child index
                        // as head count before the removal, which is its one-based number once
                        // this card is gone.
                        for (i in parent.indexOfChild(this) + 1 until parent.childCount) {
                            if (parent.get(i) is SourceLoadCard)
                                (parent[i] as SourceLoadCard).setHeadCount(i)
                        }
                        parent.removeView(this)
                    }
                }
            }

    }

    fun setHeadCount(index: Int) {
        binding.commonAddress.setHeadCount(index)
    }

    fun setOnContextChangeListener(cOnSourceCardClickListener: OnSourceCardClickListener) {
        // The listener is not stored by this card.
    }
    fun setAddressText(text: String){
        binding.labelAddress.binding.dropSelect.text = text
    }
    fun setCountIndex(index: Int){
        binding.commonAddress.setHeadCount(index)
        // The head count is shown one-based and index is kept zero-based: setCountIndex(2) shows 2
        // and stores index 1.
        this.index = index - 1
    }

    /**
     * The contact phone row's bottom line is toggled together with the delete action.
     */
    fun setDelView(isShown: Boolean) {
        if (isShown) {
            binding.action.visibility = View.VISIBLE
            binding.contactPhoneLabel.setBottomLineView(true)
        } else {
            binding.action.visibility = View.GONE
            binding.contactPhoneLabel.setBottomLineView(false)
        }
    }
    fun setDoorText(text: String){
        binding.doorPlate.binding.dropSelect.text = text
    }

    fun setIsLoad(load: Boolean) {
        isLoad = load
        binding.commonAddress.setLoadType(load)
    }
}
