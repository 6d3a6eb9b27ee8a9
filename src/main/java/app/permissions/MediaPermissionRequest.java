package app.permissions;

import flow.PermissionRequestResult;
import flow.ResultChannel;
import flow.ResultSource;

import android.os.Build;

import launcher.RequestLauncher;

import host.PermissionHostImpl;

public final class MediaPermissionRequest {
    public final PermissionHost host;

    public MediaPermissionRequest(PermissionHost permissionHost) {
        this.host = permissionHost;
    }

    public final PermissionRequestResult request() {
        // The host must be a PermissionHostImpl, otherwise this cast throws.
        PermissionHostImpl permissionHostImpl = (PermissionHostImpl) this.host;
        ResultChannel channel = permissionHostImpl.mediaChannel;
        // The channel is closed before launching, in the same order as CameraPermissionRequest.
        channel.close(null);
        RequestLauncher launcher = permissionHostImpl.mediaLauncher;
        // With no launcher, no request is made, but a result over the channel is still
        // returned.
        if (launcher != null) {
            // Android 13+ splits storage access into per-media-type permissions
            String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            // Below API 33, only the write-storage permission is requested; StoragePermissionChecker
            // tests it there, and the images one from API 33.
            launcher.launch(permissions);
        }
        return new PermissionRequestResult(new ResultSource(channel), 2);
    }
}
