// Bridge: Coil's ImageLoader.Builder constructor as called by the theme (`w.S_2(context)`). A
// function, since the name `w.S_2` is also used as a type elsewhere.
package w

import android.content.Context
import coil.ImageLoader

fun S_2(context: Context): ImageLoader.Builder = ImageLoader.Builder(context)
