// Bridge: emoji2's EmojiSpan under its renamed name (`text.ComposedSpan`).
package text

typealias ComposedSpan = androidx.emoji2.text.EmojiSpan
