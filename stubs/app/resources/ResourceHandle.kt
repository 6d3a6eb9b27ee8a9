// Stand-in: a releasable handle of Google Mobile Ads (`app.resources.ResourceHandle`, not on the classpath).
package app.resources

interface ResourceHandle {
    fun release()
}
