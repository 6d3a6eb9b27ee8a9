// Bridge: media3 ExoPlayerImpl's VideoRendererEventListener under the name TaskRunnable uses, named through
// the public VideoRendererEventListener it implements (the class itself is private to ExoPlayerImpl;
// its player is reached in app/dispatch2/TaskRunnableMembers.kt), and
// `VideoSizeChangedEvent(videoSize)`, ExoPlayerImpl's listener event for a new video size.
package app.player

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.video.VideoRendererEventListener

fun VideoSizeChangedEvent(videoSize: VideoSize) = ListenerSet.Event<Player.Listener> { it.onVideoSizeChanged(videoSize) }
