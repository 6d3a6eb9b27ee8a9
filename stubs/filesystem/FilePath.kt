// Bridge: okio's Path and Buffer under renamed names (`filesystem.FilePath`, `filesystem.TextBuffer`).
package filesystem

typealias FilePath = okio.Path
typealias TextBuffer = okio.Buffer
