// Bridge: the compiler's FqName, served here as kotlin-reflect's relocated copy.
package org.jetbrains.kotlin.name

typealias FqName = kotlin.reflect.jvm.internal.impl.name.FqName
