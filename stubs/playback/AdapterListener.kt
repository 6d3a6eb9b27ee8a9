// Stand-in: media3's LoudnessCodecController (`playback.AdapterListener`), which the served media3
// 1.4.1 does not have (it arrived in 1.5); a codec configuration there carries none.
package playback

class AdapterListener
