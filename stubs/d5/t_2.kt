// Bridge: the image loader's additional Coil decoder (`d5.t_2()`), Coil's video frame decoder
// factory (coil-video), for the video files the app shows beside images.
package d5

typealias t_2 = coil.decode.VideoFrameDecoder.Factory
