// Bridge: `zd.d_2`, the one type R8 made of kotlin-reflect's ErrorReporter and
// JavaSourceElementFactory (seen as Any, which holds both).
package zd

typealias d_2 = Any
