package app.drawable

import android.os.Handler
import android.os.Looper

/** Provides a [Handler] for the main looper.  */
object MainHandlerProvider : () -> Handler {

    /**
     * Runs as the lazy initializer of the shared handler, so it runs once.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
