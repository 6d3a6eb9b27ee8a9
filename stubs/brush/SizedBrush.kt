// Bridge: Compose UI text's ShaderBrushSpan (`brush.SizedBrush`), internal to the library: seen as
// the platform span it extends; its size and shader brush are read in
// stubs/app/dispatch/TaggedLambdaCalls.kt.
package brush

typealias SizedBrush = android.text.style.CharacterStyle
