package cz.bramenex.switchbuddy.library.api.data

/** Player counts for each way of playing together; a missing one is not supported. */
data class MultiplayerInfoDto(
    val single_system: MultiplayerInfoItemDto?,
    val local_wireless: MultiplayerInfoItemDto?,
    val online: MultiplayerInfoItemDto?,
)
