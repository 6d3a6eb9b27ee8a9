package app.permissions;

/**
 * Holds the host and has no behaviour of its own.
 */
public final class PermissionStateHolder {
    public final PermissionHost host;

    public PermissionStateHolder(PermissionHost permissionHost) {
        this.host = permissionHost;
    }
}
