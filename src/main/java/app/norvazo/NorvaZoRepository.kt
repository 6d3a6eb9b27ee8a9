/*
 * Activates a code for a device by sending both to the service's norvaZo call and turning the
 * response into an ApiResult. A thrown request error or an unsuccessful response becomes a
 * failure, and only the exact pair of status "error" and message "Invalid code" is tagged with
 * InvalidCode.
 */
package app.norvazo

import app.activation.CodeActivator
import app.activationerror.InvalidCode
import app.errors.ApiError
import app.result.ApiFailures
import app.result.ApiResult
import app.result.ApiSuccess
import cz.bramenex.switchbuddy.library.api.data.NorvaZoRequestDto
import cz.bramenex.switchbuddy.library.api.data.GeneralBuddyService
import cz.bramenex.switchbuddy.library.api.data.errorDto

class NorvaZoRepository(
    private val service: GeneralBuddyService
) : CodeActivator {
    override suspend fun activateCode(
        codeId: String,
        deviceId: String,
    ): ApiResult<Unit> {
        // Only the request itself is guarded; evaluating the response is not.
        val response = try {
            // The request object takes deviceId first, then codeId.
            service.norvaZo(NorvaZoRequestDto(deviceId, codeId))
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        }

        return response.let {
            if (it.isSuccessful) {
                ApiSuccess(Unit)
            } else {
                // When errorDto gives null, a generic failure without any server message is
                // returned.
                val error = it.errorDto() ?: return ApiFailures.failure(ApiError(message = "Request failed"))
                when (error.status == "error" && error.message == "Invalid code") {
                    true -> ApiFailures.failure(ApiError(code = InvalidCode, message = error.message))
                    false -> ApiFailures.failure(ApiError(message = error.message))
                }
            }
        }
    }
}
