// Bridge: the drag scope of an anchored-draggable state (`H0.p_2`), material3's (internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package H0

internal typealias p_2 = androidx.compose.material3.internal.AnchoredDragScope
