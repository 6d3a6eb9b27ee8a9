/*
 * Screen state holding one gallery file, which is absent by default; toString prints it under the
 * label State.
 */
package app.gallery.state

import files.GalleryFile
import mvi.ViewState

data class GalleryFileState(
    val galleryFile: GalleryFile? = null,
): ViewState {
    override fun toString(): String = "State(galleryFile=$galleryFile)"
}
