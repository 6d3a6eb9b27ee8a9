// Stand-in: ML Kit's bundled-model check (`app.style.StyleFlags.useThick()`); no bundled barcode
// model is on the classpath, so it answers false.
package app.style

object StyleFlags {
    fun useThick(): Boolean = false
}
