package app.activationerror

import app.errors.ErrorCode

/** The backend did not accept the promo code. */
object InvalidCode : ErrorCode
