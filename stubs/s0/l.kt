// Bridge: the obfuscated lazy grid item scope (`s0.l` = LazyGridItemScope).
package s0

typealias l = androidx.compose.foundation.lazy.grid.LazyGridItemScope
