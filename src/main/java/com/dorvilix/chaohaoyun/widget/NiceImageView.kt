/*
 * The image view of avatars, photos and QR codes in the app's layouts; it shows its drawable as
 * an ImageView does.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class NiceImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)
