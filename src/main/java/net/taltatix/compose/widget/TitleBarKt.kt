/*
 * Draws a full-width white title bar: a bold dark title centered in a Box, a back icon pinned to
 * the start edge, and optional caller content layered on top. The Activity extension reuses it and
 * routes the back icon to the activity's onBackPressed.
 */
package net.taltatix.compose.widget

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.taltatix.compose.R

/**
 * 白色标题栏
 **/
@Composable
fun WhiteTitleBar(
    title: String = "",
    onBack: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {}
) = Box(
    Modifier
        .background(color = Color.White)
        .fillMaxWidth(),
    contentAlignment = Alignment.TopStart,
) {
    Text(
        text = title,
        Modifier.align(Alignment.Center), style = TextStyle(
            color = Color(0XFF333333),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    )
    // The padding comes after clickable, so the 15dp margin falls inside the touch area and
    // enlarges the tap target.
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = "返回",
        modifier = Modifier
            .align(Alignment.CenterStart)
            .clickable(onClick = onBack)
            .padding(15.dp)
    )
    // Drawn last, so caller content stacks above title and icon, aligned TopStart unless it sets
    // its own alignment.
    content()
}

@Composable
fun Activity.WhiteTitleBarForActivity(
    title: String = "",
    content: @Composable BoxScope.() -> Unit = {},
) {
    WhiteTitleBar(title = title, onBack = this::onBackPressed, content)
}
