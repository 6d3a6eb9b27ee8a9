package app.ui2

import app.reflect.AddSuppressedMethod
import app.sdk.SdkVersion

fun addSuppressedSafely(e: Throwable, exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given itself, so
    // self-suppression is skipped.
    if (e !== exception) {
        val sdkVersion = SdkVersion.value
        if (sdkVersion != null && sdkVersion < 19) {
            // Below version 19 the call goes through the reflected method
            AddSuppressedMethod.value?.invoke(e, exception)
        } else {
            e.addSuppressed(exception)
        }
    }
}
