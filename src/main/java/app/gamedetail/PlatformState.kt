/*
 * A platform name paired with whether it is currently selected.
 */
package app.gamedetail

data class PlatformState(
    val name: String,
    val isSelected: Boolean
)
