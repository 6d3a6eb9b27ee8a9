package app.util

/** The component that a handler's factory requires from its container before creating the handler. */
class RequiredComponent
