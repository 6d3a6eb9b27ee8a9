// Bridge: a material3 navigation-bar token (`I0.l.a` = NavigationBarTokens.ActiveIndicatorHeight, in dp).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package I0

object l {
    val a: Float get() = androidx.compose.material3.tokens.NavigationBarTokens.ActiveIndicatorHeight.value
}
