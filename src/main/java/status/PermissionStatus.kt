package status

/** A permission granted, refused, or refused with "don't ask again". */
enum class PermissionStatus { Granted, Denied, PermanentlyDenied }
