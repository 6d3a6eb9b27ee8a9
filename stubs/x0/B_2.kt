// Bridge: the obfuscated Handle enum of Compose foundation's text selection (`x0.B_2`; the library
// keeps it internal, so it is seen as an enum constant).
package x0

typealias B_2 = Enum<*>
