package app.permissions;

/**
 * Holds the host and has no behaviour of its own.
 */
public final class PermissionRequestHolder {
    public final PermissionHost host;

    public PermissionRequestHolder(PermissionHost permissionHost) {
        this.host = permissionHost;
    }
}
