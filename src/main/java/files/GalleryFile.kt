package files

import java.io.File

/** A picture or video taken from the console and kept on the device. */
data class GalleryFile(val file: File)
