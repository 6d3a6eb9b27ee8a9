// Bridge: kotlin-reflect's annotation-instance toString entry renderer (`pd.c_2.T`, "key=value" with
// arrays shown by content; private to the library and called by reflection).
package pd

object c_2 {
    val T: (Map.Entry<*, *>) -> CharSequence = { entry ->
        Class.forName("kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt")
            .getDeclaredMethod("createAnnotationInstance\$lambda\$4\$0\$0", Map.Entry::class.java)
            .apply { isAccessible = true }.invoke(null, entry) as CharSequence
    }
}
