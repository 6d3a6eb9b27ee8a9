// Bridges: kotlin-reflect's Java annotation mapping names: JavaAnnotationTargetMapper (`TargetMapper`:
// its retention map by name, private, read by reflection, and its target mapping) and the value parameter names of Retention and Target (`AnnotationNames`,
// internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package javaannotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.name.Name

object TargetMapper {
    private val mapper = JavaAnnotationTargetMapper.INSTANCE

    val retentionByName: Map<String, KotlinRetention>
        @Suppress("UNCHECKED_CAST")
        get() = JavaAnnotationTargetMapper::class.java.getDeclaredField("retentionNameList").apply { isAccessible = true }.get(null) as Map<String, KotlinRetention>

    fun mapTargets(arguments: List<JavaAnnotationArgument>): ConstantValue<*>? = mapper.`mapJavaTargetArguments$descriptors_jvm`(arguments)
}

object AnnotationNames {
    val retentionValue: Name get() = JavaAnnotationMapper.INSTANCE.`getRETENTION_ANNOTATION_VALUE$descriptors_jvm`()
    val targetValue: Name get() = JavaAnnotationMapper.INSTANCE.`getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm`()
}
