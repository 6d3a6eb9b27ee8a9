// Bridge: kotlin-reflect's KotlinRetention (`descriptors.RetentionKind`).
package descriptors

typealias RetentionKind = kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
