/*
 * Retrofit endpoints for the listing JSON and for the files it names.
 */
package cz.bramenex.switchbuddy.feature.transfer.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface NintendoApiService {
    @GET("data.json")
    suspend fun getNintendoData(): Response<NintendoDataTo>

    @Streaming
    @GET
    suspend fun getFile(@Url fileUrl: String): Response<ResponseBody>

    companion object {
        const val API_URL = "http://192.168.0.1/"
        fun getFileUrl(fileName: String) = "$API_URL" + "img/" + fileName
    }
}
