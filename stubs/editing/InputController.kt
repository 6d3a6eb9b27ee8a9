// Bridge: Compose UI's InputMethodManagerImpl (`editing.InputController`), internal to the library:
// seen as Any; its view (`host`, private) is read in stubs/app/dispatch/TaggedLambdaCalls.kt.
package editing

typealias InputController = Any
