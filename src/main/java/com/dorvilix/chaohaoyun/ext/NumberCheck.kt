/*
 * Renders a digit-order check: four tappable code tiles in a row beside an image, with a hint line
 * underneath. NumberCheck wraps CheckCode, which owns the current selection and keeps it across
 * recomposition through rememberSaveable. Tile taps go through CodeItems, which builds a toggled
 * copy of the selection and hands it back, and CheckCode stores it before forwarding it to the
 * caller. Tapping the image clears the selection, reports an empty list and then calls
 * onImageClick.
 */
package com.dorvilix.chaohaoyun.ext

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter

/**
 * @Description  数字验证
 */

@Composable
fun NumberCheck(
    codes: MutableList<Pair<String, Int>>,
    image: ByteArray,
    onCheckedChange: (List<Pair<String, Int>>) -> Unit,
    onImageClick: () -> Unit
) {
    // Nothing is drawn unless exactly four codes are supplied; CheckCode repeats the check so it
    // is safe to call on its own.
    if (codes.size == 4) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CheckCode(codes, image, onCheckedChange, onImageClick)
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = "依次点击数字验证",
                style = TextStyle(
                    color = Color(0xFFB7B7B9),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

@Composable
fun CheckCode(
    codes: MutableList<Pair<String, Int>>,
    image: ByteArray,
    onCheckedChange: (List<Pair<String, Int>>) -> Unit,
    onImageClick: () -> Unit
) {
    if (codes.size == 4) {
        // The key is compared with equals, so passing a code list with different contents starts
        // again from an empty selection.
        var checkedList by rememberSaveable(codes) { mutableStateOf(emptyList<Pair<String, Int>>()) }
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Local state is set before the caller is notified, so the badges follow the tapped
            // order even if the caller does nothing with the list.
            CodeItems(codes, checkedList) {
                checkedList = it
                onCheckedChange(it)
            }
            // The selection is cleared and reported as empty before onImageClick runs, so the
            // caller never holds picks made against the image being replaced.
            CodeImage(image) {
                checkedList = emptyList()
                onCheckedChange(emptyList())
                onImageClick()
            }
        }
    }
}

@Composable
fun RowScope.CodeItems(
    list: MutableList<Pair<String, Int>>,
    checkedList: List<Pair<String, Int>>,
    onCheckedChange: (List<Pair<String, Int>>) -> Unit
) {
    repeat(4) {
        // Indexing up to 3 stays in range only because CheckCode renders this for four-item lists.
        val item = list[it]
        // indexOf returns -1 for an unselected pair, giving 0, which CodeItem treats as no badge.
        // For example, a selection of [c, a] gives a badge 2, c badge 1 and the rest 0. Pairs
        // compare by value, so two equal pairs share one badge.
        CodeItem(item.first, checkedList.indexOf(item) + 1) {
            // toggle the item on a copy of the selection
            checkedList.toMutableList().apply {
                // Added items go to the end, so the newest tap gets the highest number.
                // Removing shifts later numbers down: from [a, b, c], tapping a gives [b, c],
                // and b becomes 1 and c becomes 2.
                if (contains(item)) remove(item) else add(item)
                onCheckedChange(this)
            }
        }
    }
}

/**
 * weight(1f) gives each tile an equal share of the row width left over by the image.
 */
@Composable
fun RowScope.CodeItem(code: String, index: Int, onSelect: () -> Unit) {
    Box(
        modifier = Modifier
            .weight(1f)
            .height(52.dp)
            .padding(end = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 4dp end and top inset leaves the top-end corner free for the badge to overhang the
        // tile.
        Box(
            modifier = Modifier
                .padding(end = 4.dp, top = 4.dp)
                .fillMaxSize()
                .background(Color(0xFFF8F8F8), RoundedCornerShape(5.dp))
                .align(Alignment.BottomStart)
                .clickable(onClick = onSelect),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = code,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // index is 1-based, so only selected tiles get the outline and the numbered badge.
        if (index != 0) {
            Box(
                modifier = Modifier
                    .padding(end = 4.dp, top = 4.dp)
                    .fillMaxSize()
                    .border(1.5.dp, Color(0xFF3A65FF), RoundedCornerShape(5.dp))
                    .align(Alignment.BottomStart),
            )
            // A 16dp box with 8dp corners makes the badge a circle.
            Text(
                modifier = Modifier
                    .size(16.dp)
                    .background(Color(0xFF3A65FF), RoundedCornerShape(8.dp))
                    .align(Alignment.TopEnd),
                text = "$index",
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

@Composable
fun RowScope.CodeImage(image: ByteArray, onImageClick: () -> Unit) {
    // The painter loads the raw image bytes, and the image is given a fixed 96 by 48 dp size at
    // the bottom of the row.
    val painter = rememberAsyncImagePainter(image)
    Image(
        painter = painter,
        contentDescription = "验证码",
        modifier = Modifier
            .size(96.dp, 48.dp)
            .border(0.5.dp, Color(0xFFC8C8C8), RoundedCornerShape(5.dp))
            .align(Alignment.Bottom)
            .clickable(onClick = onImageClick)
    )
}
