// Bridge: obfuscated kotlin-reflect annotation members called from app.ui.screens:
// `vd.b_2.a()` = AnnotationDescriptor.fqName, `vd.h_2.p(fq)` = Annotations.findAnnotation.
package app.ui.screens

fun vd.b_2.a(): Sd.c_2? = fqName

fun vd.h_2.p(fqName: Sd.c_2): vd.b_2? = findAnnotation(fqName)
