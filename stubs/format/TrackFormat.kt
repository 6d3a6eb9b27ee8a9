// Bridge: media3's Format under a renamed name (`format.TrackFormat`).
package format

typealias TrackFormat = androidx.media3.common.Format
