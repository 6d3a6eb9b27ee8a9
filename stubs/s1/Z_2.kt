// Bridge: an R8 name that landed in this (layout) package but is kotlin-reflect's: `s1.Z_2(builtIns, 4)`
// is JvmBuiltIns' settings lambda handed to its customizer (`{ settingsComputation!!() }`; the
// library's private lambda body is called by reflection).
package s1

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

@Suppress("UNUSED_PARAMETER")
fun Z_2(builtIns: JvmBuiltIns, kind: Int): () -> JvmBuiltIns.Settings = {
    JvmBuiltIns::class.java.getDeclaredMethod("customizer_delegate\$lambda\$0\$0", JvmBuiltIns::class.java)
        .apply { isAccessible = true }.invoke(null, builtIns) as JvmBuiltIns.Settings
}
