/*
 * Shows a remote image in Compose by hosting a classic ImageView that Glide loads into, with a
 * white placeholder box when there is no URL.
 */
package de.zenvevan.presentation.composeCommonViews

import android.widget.ImageView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

import com.bumptech.glide.Glide

@Composable
fun AsyncImage(url: String?, modifier: Modifier = Modifier) {
    // Null or empty URL draws a white box filling all available space and skips the image view
    // entirely.
    if (url.isNullOrEmpty()) {
        Box(modifier = modifier
                .fillMaxSize()
                .background(Color.White))
        return
    }
    AndroidView(
            factory = {
                ImageView(it).apply {
                    // Scales the image to fill the view, cropping any overflow.
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            },
            update = { imageView ->
                Glide.with(imageView.context)
                        .load(url)
                        .into(imageView)
            },
            modifier = modifier
    )
}
