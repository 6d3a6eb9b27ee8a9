// Stand-in: the holder of ML Kit's shared logger factory (`media.MediaCodecProvider.instance`).
package media;

public final class MediaCodecProvider {
    public static ServiceCleaner instance;

    private MediaCodecProvider() {
    }
}
