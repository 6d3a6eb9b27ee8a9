package app.permissions;

import android.app.Activity;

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
        // Both permission checks use the write-storage permission that MediaPermissionRequest asks
        // for below API 33.
        if (PermissionChecks.selfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return PermissionStatus.Granted;
        }
        // If the permission is not granted and there is no rationale to show, the result is
        // PermanentlyDenied. Otherwise it is Denied.
        if (!PermissionChecks.shouldShowRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return PermissionStatus.PermanentlyDenied;
        }
        return PermissionStatus.Denied;
    }
}
