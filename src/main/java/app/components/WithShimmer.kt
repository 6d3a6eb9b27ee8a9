package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/** [modifier] with [shimmer]'s sweep drawn over it: a loading placeholder. */
@Composable
fun withShimmer(modifier: Modifier, shimmer: Shimmer): Modifier = modifier.shimmer(shimmer)
