// Bridge: an obfuscated name R8 parked in this package: kotlin-reflect's KotlinReflectionInternalError.
package com.google.android.gms.internal.ads

typealias bw = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
