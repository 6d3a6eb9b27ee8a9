// Bridge: kotlin-reflect's KotlinJvmBinaryClass under its renamed name (`binary.BinaryClass`).
package binary

typealias BinaryClass = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
