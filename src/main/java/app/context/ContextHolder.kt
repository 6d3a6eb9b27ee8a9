package app.context

/** The entry chosen in a settings list, by position. */
class ContextHolder {
    var selection: Int = 0
}
