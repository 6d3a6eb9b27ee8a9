// Bridge: Coil's ImageLoader.Builder constructor as called by the theme (`w.S_2(context)`).
package w

import android.content.Context
import coil.ImageLoader

fun S_2(context: Context): ImageLoader.Builder = ImageLoader.Builder(context)
