package app.actions

import android.app.Activity
import android.content.Context
import app.messages.Messages
import kotlinx.coroutines.CoroutineScope

/** Starts outgoing intents from [activity]; [messages] tells the user when one cannot start. */
class ActivityLauncher(
    val activity: Activity,
    val scope: CoroutineScope?,
    val messages: Messages,
) {
    val context: Context get() = activity
}
