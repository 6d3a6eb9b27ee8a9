package app.imageloading

/** Coil's image loader. */
typealias AppImageLoader = coil.ImageLoader
