package app.ui3

import app.gamedetail.GameDetailState

/** The loaded detail ([GameDetailState.gameDetail]) under the name the no-argument handlers read. */
internal val GameDetailState.binaryContent get() = gameDetail
