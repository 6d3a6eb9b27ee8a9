package app.gallery.state

/** A section of the gallery: the console's capture groups [sectionIds] shown under one name. */
data class GallerySection(val sectionIds: List<String>)

/** The gallery files of one [section]. */
data class GroupedGalleryFiles(val section: GallerySection, val files: List<files.GalleryFile>)
