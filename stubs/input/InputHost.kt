// Bridge: Compose UI's TextInputServiceAndroid (`input.InputHost`), internal to the library: seen as
// the PlatformTextInputService it implements; its view is read in
// stubs/app/dispatch/TaggedLambdaCalls.kt.
package input

typealias InputHost = androidx.compose.ui.text.input.PlatformTextInputService
