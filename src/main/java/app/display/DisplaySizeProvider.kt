/*
 * Supplies a square pixel size taken from the display, and treats two providers as equal when they
 * hold the same context.
 */
package app.display

import android.content.Context
import coil.size.Dimension

internal class DisplaySizeProvider(
    private val context: Context,
) : SizeProvider {

    override suspend fun provideSize(): PixelSize {
        val displayMetrics = context.resources.displayMetrics
        // The longer side wins regardless of orientation, so a 1080x2400 screen yields 2400 for
        // both width and height.
        val width = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = Dimension.Pixels(width)
        return PixelSize(
            width = dimension,
            height = dimension,
        )
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is DisplaySizeProvider && this.context == other.context)
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
