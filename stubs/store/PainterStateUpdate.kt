// Bridge: coil's AsyncImagePainter.updateState (private in coil 2), which the merged collector of
// store/FunctionAdapter.kt calls for the painter's own state flow; reached by reflection.
package store

import coil.compose.AsyncImagePainter

fun AsyncImagePainter.updateState(state: AsyncImagePainter.State) {
    AsyncImagePainter::class.java.getDeclaredMethod("updateState", AsyncImagePainter.State::class.java)
        .apply { isAccessible = true }.invoke(this, state)
}
