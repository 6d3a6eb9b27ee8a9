// Bridge: the Composer companion's empty slot marker (`app.runtime.ComposerSentinels.EMPTY` =
// Composer.Empty).
package app.runtime

object ComposerSentinels {
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
