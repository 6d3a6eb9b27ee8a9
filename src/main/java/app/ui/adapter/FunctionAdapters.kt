package app.ui.adapter

import analytics.Analytics
import app.messages.Messages
import app.messages.UiMessage

/** The bound member [caseIndex] of [receiver], as the reference the app builds. */
fun FunctionAdapter(receiver: Any?, caseIndex: Int): FunctionAdapter =
    FunctionAdapter(1, receiver, receiver?.javaClass ?: Any::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, caseIndex)

/** Shows [message] ([Messages.show]). */
internal fun Messages.send(message: UiMessage) = show(message)

internal fun Analytics.logError(throwable: Throwable) = logException(throwable)
