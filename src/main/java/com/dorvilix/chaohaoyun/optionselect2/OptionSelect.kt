/*
 * Shows the activity_option_select layout and has no other behaviour.
 */
package com.dorvilix.chaohaoyun.optionselect2

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.base.R

class OptionSelect : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_option_select)
    }
}
