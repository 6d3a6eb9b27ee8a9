/*
 * Adapts an Android Drawable to a Compose Painter. The painter draws the drawable on the native
 * canvas and forwards alpha, color filter and layout direction to it. A mutable state counter ties
 * the drawable's own invalidations to redrawing: the drawable callback bumps the counter, and
 * onDraw reads it. Remembering the painter installs the callback, makes the drawable visible and
 * starts it if it is Animatable. Forgetting or abandoning the painter reverses those steps.
 * Scheduled frames run on a lazily created main-looper handler.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Created on first use by MainHandlerProvider and shared by every DrawablePainter in the process.
 */
private val mainHandler: Handler by lazy(MainHandlerProvider)

/**
 * A [Painter] which draws an Android [Drawable] object.
 */
class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {
    // Lazy, so each painter builds one callback object and sets and clears that same instance on
    // the drawable.
    private val callback: Drawable.Callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                // Bumping the tick makes the painter draw again
                drawInvalidateTick.value = drawInvalidateTick.value + 1
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                // The drawable supplies time on the uptime clock, which is the clock postAtTime
                // expects, so the frame runs on the main thread at that moment.
                mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                mainHandler.removeCallbacks(what)
            }
        }
    }
    private val drawInvalidateTick = mutableStateOf(0)
    // A negative intrinsic width or height, such as -1 for a drawable with no intrinsic size,
    // yields Size.Unspecified. Layout then decides the size instead of the drawable.
    private val drawableIntrinsicSize = mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    )

    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size
        get() = drawableIntrinsicSize.value

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps Compose's 0..1 alpha to the drawable's 0..255 range. For example, 0.5f gives 127.5,
        // which rounds to 128. The clamp keeps out-of-range input within 0..255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val direction = when (layoutDirection) {
            LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
            LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
        }
        drawable.setLayoutDirection(direction)
        return true
    }

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        // Reading the tick redraws whenever the drawable invalidates itself
        drawInvalidateTick.value
        // Bounds follow the current draw size and override the intrinsic bounds set in init. For
        // example, a 47.6 x 20.2 area gives bounds of 48 x 20.
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
        // Saving the canvas and restoring it in finally keeps any canvas state the drawable
        // changes from affecting later drawing, even if draw throws.
        canvas.save()
        try {
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }

    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        val animatable = drawable as? Animatable
        animatable?.start()
    }

    override fun onForgotten() {
        val animatable = drawable as? Animatable
        animatable?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}
