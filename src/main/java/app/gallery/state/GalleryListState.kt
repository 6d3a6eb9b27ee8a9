/*
 * Screen state for the gallery list: it starts loading with no groups, square images, three per
 * row, nothing opened and a one-entry list of game names, and toString labels it State.
 */
package app.gallery.state

import files.GalleryFile
import mvi.ViewState

data class GalleryListState(
    val isLoading: Boolean = true,
    val groupedFiles: List<GroupedGalleryFiles> = emptyList(),
    val imageAspectRation: Float = 1f,
    val imageInRow: Int = 3,
    val openedFile: GalleryFile? = null,
    val gameNames: List<String> = listOf("dada"),
) : ViewState {
    override fun toString(): String =
        "State(isLoading=$isLoading, groupedFiles=$groupedFiles, imageAspectRation=$imageAspectRation, imageInRow=$imageInRow, openedFile=$openedFile, gameNames=$gameNames)"
}
