// Bridge: the obfuscated AndroidParagraphIntrinsics (`L1.c_2`, internal to the library; its
// resolver and resolved typefaces are read in stubs/app/dispatch3/Dispatch3Calls.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package L1

internal typealias c_2 = androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
