/*
 * Inflates the fragment_mine layout as this fragment's view, passing false so the view is not
 * attached to the container here.
 */
package com.dorvilix.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.driver.usercenter.R

class MineFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

}
