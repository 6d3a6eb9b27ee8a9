package transfer

/** The console transfer that the main view model holds; no link reads it. */
class TransferManager
