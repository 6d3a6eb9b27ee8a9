// Bridge: kotlin-reflect's JavaTypeQualifiersByElementType (`Dd.v_2`) and AnnotationTypeQualifierResolver (`Dd.c_2`).
package Dd

typealias v_2 = kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
