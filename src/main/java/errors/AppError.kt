package errors

/** An [ApiError] made from the exception that stopped a call, or from its [message]. */
fun AppError(throwable: Throwable? = null, message: String? = throwable?.message) = ApiError(message = message, cause = throwable)
