// Bridge: material3's AnchoredDraggableState (`C0.u_2`) and its drag scope (`C0.r_2`), internal to
// the library; the members the merged lambdas read are in stubs/app/lambda/LambdaCalls.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package C0

internal typealias u_2 = androidx.compose.material3.internal.AnchoredDraggableState<Any?>
internal typealias r_2 = androidx.compose.material3.internal.AnchoredDragScope
