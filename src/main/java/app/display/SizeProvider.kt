package app.display

/** Resolves the size to load an image at (Coil's SizeResolver, under the app's member names). */
internal interface SizeProvider {
    suspend fun provideSize(): PixelSize
}
