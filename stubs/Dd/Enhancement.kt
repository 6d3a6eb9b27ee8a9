// Bridge: kotlin-reflect's JavaTypeEnhancementState (`Dd.u_2`) and JavaClassesTracker (`Dd.m`).
package Dd

typealias u_2 = kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
typealias m = kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
