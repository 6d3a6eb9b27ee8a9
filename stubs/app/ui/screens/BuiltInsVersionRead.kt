// Bridge: kotlin-reflect's BuiltInsBinaryVersion.readFrom (on its companion, which Kotlin cannot
// name on this metadata-less class), reached through the version instance.
package app.ui.screens

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion

fun BuiltInsBinaryVersion.readFrom(stream: InputStream) =
    (BuiltInsBinaryVersion::class.java.getField("Companion").get(null) as BuiltInsBinaryVersion.Companion).readFrom(stream)
