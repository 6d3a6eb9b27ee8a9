/*
 * Function object that casts its one argument to Number, converts it to Int and halves it with
 * integer division, so 7 gives 3 and -7 gives -3.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

class HalfDivider(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> (value as Number).toInt() / 2
            else -> (value as Number).toInt() / 2
        }
    }

    companion object {
        @JvmField
        val halver = HalfDivider(1, 0)

        @JvmField
        val halverAlt = HalfDivider(1, 1)
    }
}
