package app.permissions;

import flow.PermissionRequestResult;
import flow.ResultChannel;
import flow.ResultSource;

import launcher.RequestLauncher;

import host.PermissionHostImpl;

public final class CameraPermissionRequest {
    public final PermissionHost host;

    public CameraPermissionRequest(PermissionHost permissionHost) {
        this.host = permissionHost;
    }

    public final PermissionRequestResult request() {
        // The host must be a PermissionHostImpl, otherwise this cast throws.
        PermissionHostImpl permissionHostImpl = (PermissionHostImpl) this.host;
        ResultChannel channel = permissionHostImpl.cameraChannel;
        // The channel is closed before the launch, not after.
        channel.close(null);
        RequestLauncher launcher = permissionHostImpl.cameraLauncher;
        // With no launcher, nothing is launched, but a result over the channel is still
        // returned.
        if (launcher != null) {
            launcher.launch("android.permission.CAMERA");
        }
        return new PermissionRequestResult(new ResultSource(channel), 2);
    }
}
