package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A game's cover from [url], with the [placeholder] drawable while it loads or when it is missing. */
@Composable
fun CoverImage(
    url: String?,
    modifier: Modifier,
    contentDescription: String?,
    contentScale: ContentScale,
    @DrawableRes placeholder: Int,
) = AsyncImage(
    model = url,
    contentDescription = contentDescription,
    modifier = modifier,
    placeholder = painterResource(placeholder),
    error = painterResource(placeholder),
    fallback = painterResource(placeholder),
    contentScale = contentScale,
)

/** Clips the content to [shape]. */
fun Modifier.clipTo(shape: Shape): Modifier = clip(shape)

/** A shadow [elevation] dp deep in [shape], clipping the content when [clip]. */
fun Modifier.softShadow(elevation: Int, shape: Shape, clip: Boolean): Modifier = shadow(elevation.dp, shape, clip)
