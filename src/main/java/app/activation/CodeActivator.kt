package app.activation

import app.result.ApiResult

/** Activates a promo code for this device. */
interface CodeActivator {
    suspend fun activateCode(codeId: String, deviceId: String): ApiResult<Unit>
}
