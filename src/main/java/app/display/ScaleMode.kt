package app.display

/** How an image is scaled into its size: START takes the lowest bound, END the highest (Coil's Scale). */
enum class ScaleMode { START, END }
