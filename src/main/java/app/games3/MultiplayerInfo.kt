/*
 * Multiplayer support split into single system, local wireless and online, each entry nullable.
 */
package app.games3

data class MultiplayerInfo(
    val singleSystem: MultiplayerInfoItem?,
    val localWireless: MultiplayerInfoItem?,
    val online: MultiplayerInfoItem?
)
