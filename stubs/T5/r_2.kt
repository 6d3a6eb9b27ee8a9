// Bridge: the obfuscated accompanist pager scope (`T5.r_2`), i.e. PagerScope.
package T5

typealias r_2 = com.google.accompanist.pager.PagerScope
