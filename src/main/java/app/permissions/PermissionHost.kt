package app.permissions

/** What the permission requests and checks run against (the app's one is host.PermissionHostImpl). */
interface PermissionHost
