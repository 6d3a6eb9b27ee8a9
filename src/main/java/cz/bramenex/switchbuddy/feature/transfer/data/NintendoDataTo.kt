/*
 * Gson shape of the listing JSON, read from its ConsoleName and FileNames keys.
 */
package cz.bramenex.switchbuddy.feature.transfer.data

import com.google.gson.annotations.SerializedName

data class NintendoDataTo(
    @SerializedName("ConsoleName")
    val consoleName: String,
    @SerializedName("FileNames")
    val fileNames: List<String>
)
