package app.errors

/** What went wrong in a backend call: a known code, the message, and the exception if one was thrown. */
data class ApiError(
    val code: ErrorCode? = null,
    val message: String? = null,
    val cause: Throwable? = null,
)

/** A known kind of error that callers react to. */
interface ErrorCode
