/*
 * Wraps content in MaterialTheme with the app's typography and shapes and picks a dark or light
 * palette. By default the system dark-mode setting makes that choice.
 */
package net.taltatix.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.dorvilix.chaohaoyun.core.AppColors
import com.dorvilix.chaohaoyun.core.AppShapes
import com.dorvilix.chaohaoyun.core.AppTypography

/**
 * Both palettes set the same primary and background, so they differ only in the remaining Material
 * defaults.
 */
private val darkColors = darkColors(
    primary = AppColors.primary,
    background = AppColors.background
)

private val lightColors = lightColors(
    primary = AppColors.primary,
    background = AppColors.background

)

@Composable
fun ComposeApplicationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The palettes are top-level vals, so they are built once rather than on every recomposition.
    MaterialTheme(
        colors = if (darkTheme) darkColors else lightColors,
        typography = AppTypography,
        shapes = AppShapes,
        content = content
    )
}
