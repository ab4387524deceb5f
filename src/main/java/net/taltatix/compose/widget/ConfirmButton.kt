/*
 * Draws a full-width, 45 dp rounded button whose background colour and clickability both follow
 * the enable flag. The label stays white in either state.
 */
package net.taltatix.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvilix.chaohaoyun.core.AppColors

/**
 * 确认按钮 按钮文字强制为白色
 * @param text 按钮文字
 * @param enable 按钮是否可以点击
 * @param onClick 按钮点击事件
 */
@Composable
fun ConfirmButton(modifier: Modifier = Modifier, text:String, enable:Boolean, onClick:() -> Unit){
    // Enabled uses the app's primary colour and disabled uses gray. Both keep the same 5 dp corner
    // radius.
    val bgModifier =
        if (enable) Modifier.background(AppColors.primary, RoundedCornerShape(5.dp))
        else Modifier.background(Color.Gray, RoundedCornerShape(5.dp))

    // The caller's modifier is applied first, so any padding or size it sets constrains the fill
    // and height that follow.
    Box(
        modifier
            .fillMaxWidth()
            .height(45.dp)
            .then(bgModifier)
            .clickable(enable,null,null,onClick)
    ){
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
    }
}
