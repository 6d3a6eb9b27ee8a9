// Stand-in: play-services-measurement's phenotype flags (not served). Each holder's `X` is touched
// before a flag is read; each flag's `a()` gives its default: false, 0 for a numeric flag, or an
// empty string for a text flag.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class PhenotypeFlag(private val default: Any) {
    fun a(): Any = default
}

private val holder = Supplier { Unit }

object V2_2 { @JvmField val X = holder }
object c4_2 { @JvmField val X = holder }
object j4_2 { @JvmField val X = holder }
object m3_2 { @JvmField val X = holder }
object W3_2 { @JvmField val X = holder }
object d4 { @JvmField val X = holder }
object b3_2 { @JvmField val X = holder }
object i4_2 { @JvmField val X = holder }
object n3_2 { @JvmField val X = holder }

object X2_2 {
    @JvmField val a = PhenotypeFlag(0L)
    @JvmField val n = PhenotypeFlag(0L)
    @JvmField val t = PhenotypeFlag(0L)
    @JvmField val x = PhenotypeFlag(0L)
    @JvmField val D = PhenotypeFlag(0L)
    @JvmField val T = PhenotypeFlag(0L)
    @JvmField val h = PhenotypeFlag(0L)
    @JvmField val v = PhenotypeFlag(0L)
    @JvmField val z = PhenotypeFlag(false)
    @JvmField val M = PhenotypeFlag(0L)
    @JvmField val P = PhenotypeFlag(0L)
    @JvmField val f = PhenotypeFlag("")
}

object e4_2 {
    @JvmField val f = PhenotypeFlag(false)
    @JvmField val h = PhenotypeFlag(false)
}
object l4 { @JvmField val d = PhenotypeFlag(false) }
object o3_2 {
    @JvmField val a = PhenotypeFlag(false)
    @JvmField val c = PhenotypeFlag(false)
}
object Y3_2 {
    @JvmField val a = PhenotypeFlag(false)
    @JvmField val e = PhenotypeFlag(0L)
}
object d3_2 { @JvmField val a = PhenotypeFlag(false) }
object k4_2 { @JvmField val b = PhenotypeFlag(false) }
object p3_2 { @JvmField val a = PhenotypeFlag(false) }
object f4_2 { @JvmField val a = PhenotypeFlag(false) }
