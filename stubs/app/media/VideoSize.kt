// Bridge: media3's VideoSize under the name TaskRunnable uses.
package app.media

typealias VideoSize = androidx.media3.common.VideoSize
