// Bridge: media3's MediaSource.MediaPeriodId under the name TaskRunnable uses.
package app.source

typealias MediaPeriodId = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
