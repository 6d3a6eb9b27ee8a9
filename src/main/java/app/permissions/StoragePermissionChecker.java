package app.permissions;

import android.app.Activity;
import android.os.Build;

import java.lang.ref.Reference;

import compat.PermissionChecks;

import status.PermissionStatus;

import host.PermissionHostImpl;

public final class StoragePermissionChecker {
    public final PermissionHost host;

    public StoragePermissionChecker(PermissionHost permissionHost) {
        this.host = permissionHost;
    }

    // Returns null when no activity is attached
    public final PermissionStatus checkPermission() {
        Activity activity;
        // The host must be a PermissionHostImpl, otherwise this cast throws.
        Reference reference = ((PermissionHostImpl) this.host).activityRef;
        if (reference == null || (activity = (Activity) reference.get()) == null) {
            return null;
        }
        // Both permission checks use the permission that MediaPermissionRequest asks for: the
        // images one from API 33, the write-storage one below.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE";
        if (PermissionChecks.selfPermission(activity, permission) == 0) {
            return PermissionStatus.Granted;
        }
        // If the permission is not granted and there is no rationale to show, the result is
        // PermanentlyDenied. Otherwise it is Denied.
        if (!PermissionChecks.shouldShowRationale(activity, permission)) {
            return PermissionStatus.PermanentlyDenied;
        }
        return PermissionStatus.Denied;
    }
}
