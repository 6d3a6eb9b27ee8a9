package app.ui.screens

public fun Int.intsEqual(compared: Int): Boolean = this == compared

public fun vd.h_2.findAnnotation(fqName: Sd.c_2): vd.b_2? = firstOrNull { it.a() == fqName }

/**
 * Presence is decided by p(fqName), not by findAnnotation above.
 */
public fun vd.h_2.hasAnnotation(fqName: Sd.c_2): Boolean = p(fqName) != null
