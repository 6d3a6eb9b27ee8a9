package loading

/** A loader and the handler of what it loads. */
data class LoadRequest(val loader: Any, val handler: Any)
