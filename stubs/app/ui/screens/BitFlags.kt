// Bridge: Compose UI's KeyEventType equality (`KeyEventType.equals-impl0`) under the name
// `app.ui.screens.BitFlags.has`.
package app.ui.screens

object BitFlags {
    fun has(value: Int, other: Int): Boolean = value == other
}
