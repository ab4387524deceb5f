/*
 * Makes each 《...》 title in a contract sentence a link in the main colour; a tap on any of them
 * runs the given action. The TextView needs LinkMovementMethod for the taps.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvilix.chaohaoyun.base.R

object ContractTextHelper {
    fun buildClickableText(text: String, context: Context, onClick: () -> Unit): CharSequence {
        val spannable = SpannableString(text)
        val color = ContextCompat.getColor(context, R.color.color_main)
        Regex("《[^》]*》").findAll(text).forEach { match ->
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
