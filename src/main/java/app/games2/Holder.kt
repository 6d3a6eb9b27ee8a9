package app.games2

import app.games3.Games
import java.util.concurrent.atomic.AtomicReference

/** The games feed last loaded. */
class Holder {
    val store = AtomicReference<Games?>()
}
