// Bridge: okio's Path companion (`Ve.x_2.X`).
package Ve

object x_2 {
    val X get() = okio.Path.Companion
}
