package files

import android.content.Context
import app.messages.Messages

/** What the file actions need: the app's [context] and the [messages] line for failures. */
class ContextHolder(val context: Context, val messages: Messages)
