package app.ui.components

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.core.graphics.drawable.toBitmap

/** Draws [drawable] as an image. */
@Composable
fun DrawableImage(drawable: Drawable, modifier: Modifier, contentDescription: String?, contentScale: ContentScale = ContentScale.Fit) =
    Image(drawable.toBitmap().asImageBitmap(), contentDescription, modifier, contentScale = contentScale)
