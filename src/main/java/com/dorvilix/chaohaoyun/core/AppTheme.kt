/*
 * The Compose theme's values: the app's primary and background colours, and Material's default
 * shapes and type scale.
 */
package com.dorvilix.chaohaoyun.core

import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color

object AppColors {
    val primary = Color(0xFF1677FF)
    val background = Color(0xFFF5F5F5)
}

val AppShapes = Shapes()

val AppTypography = Typography()
