// Stand-in: an R8-renamed image callback (`image.ImageListener`) and its target (`target.ImageTarget`).
package image

import android.graphics.Bitmap
import target.ImageTarget

interface ImageListener {
    fun onImageLoaded(bitmap: Bitmap, target: ImageTarget)
}
