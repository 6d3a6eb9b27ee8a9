/*
 * Computes the JVM erasure of Kotlin reflection types and handles camera orientation in degrees.
 * The file-wide suppression lets the code reach Kotlin's internal reflection descriptors, which
 * jvmErasureOf uses to tell classes from interfaces among a type parameter's bounds. The two
 * jvmErasureOf overloads call each other, so a type parameter bounded by another type parameter
 * resolves step by step down to a class. The rotation helpers turn Surface constants into degrees
 * and combine a source and a destination rotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import android.util.Log
import android.view.Surface
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

fun jvmErasureOf(classifier: KClassifier): KClass<*> {
    if (classifier is KClass<*>) {
        return classifier
    }
    if (classifier is KTypeParameter) {
        val upperBounds = classifier.upperBounds
        // Prefer the first bound that is a class rather than an interface or annotation.
        val bound = upperBounds.firstOrNull {
            val descriptor = it.type.constructor.declarationDescriptor as? ClassDescriptor
            descriptor != null &&
                descriptor.kind != ClassKind.INTERFACE &&
                descriptor.kind != ClassKind.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        // A type parameter with no bounds erases to Any. Otherwise the chosen bound is resolved
        // again through the KType overload.
        return if (bound != null) jvmErasureOf(bound) else Any::class
    }
    throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
}

fun jvmErasureOf(type: KType): KClass<*> {
    val classifier = type.classifier
        ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
    return jvmErasureOf(classifier)
}

fun getRelativeImageRotation(
    destRotationDegrees: Int,
    sourceRotationDegrees: Int,
    isOppositeFacing: Boolean
): Int {
    val result: Int

    // Example with source 90 and dest 270: opposite facing gives (90-270+360)%360 = 180, and
    // otherwise (90+270)%360 = 0. The +360 keeps the result non-negative for inputs in 0..359.
    if (isOppositeFacing) {
        // Determine the dest rotation when the dest is mirrored.
        result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        // No mirror.
        result = (sourceRotationDegrees + destRotationDegrees) % 360
    }

    // The log string is built only when verbose logging is enabled for this tag.
    if (CameraLogger.isLoggable(Log.VERBOSE, "CameraOrientationUtil")) {
        CameraLogger.log(
            "CameraOrientationUtil", "getRelativeImageRotation: "
                    + "destRotationDegrees="
                    + destRotationDegrees
                    + ", sourceRotationDegrees="
                    + sourceRotationDegrees
                    + ", isOppositeFacing="
                    + isOppositeFacing
                    + ", result="
                    + result
        )
    }

    return result
}

fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
    // Any value other than the four Surface.ROTATION_* constants is rejected.
    return when (surfaceRotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException(
            "Unsupported surface rotation: $surfaceRotation"
        )
    }
}
