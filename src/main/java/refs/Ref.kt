package refs

/** A value a click handler reaches through one field. */
class Ref<T>(val ref: T)
