// Bridge: the obfuscated Compose VelocityTracker (`S.h_2`).
package S

typealias h_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
