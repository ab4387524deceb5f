/*
 * Replaces the navigation host's default container with a WindowFrameLayout, so every fragment it
 * hosts gets window insets.
 */
package com.dorvilix.chaohaoyun.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment

/**
 * Custom NavHostFragment that creates a WindowFrameLayout as the container view.
 */
class HideShowNavHostFragment : NavHostFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built from the inflater's context so it inherits that theme; the parent container
        // argument is ignored.
        val windowFrameLayout = WindowFrameLayout(inflater.context)
        // Give the container the fragment's id
        windowFrameLayout.id = id
        return windowFrameLayout
    }
}
