package handlers

/** Holds an action that runs before the callback it is paired with. */
class ActionHolder(val action: () -> Any?)
