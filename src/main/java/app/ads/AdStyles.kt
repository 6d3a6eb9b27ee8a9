package app.ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.DrawableImage
import com.google.android.gms.ads.nativead.NativeAd

/** The media of a native ad: its image, filling the card it is placed in. */
class AdMedia(private val ad: NativeAd) {
    @Composable
    fun Content() = Box(Modifier.fillMaxSize()) {
        ad.e()?.let { DrawableImage(it.Y, Modifier.fillMaxSize(), null) }
    }
}
