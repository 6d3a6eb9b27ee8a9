// Bridge: kotlin-reflect's EnumValue constant (`constants.EnumConstant(classId, name)`).
package constants

typealias EnumConstant = kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
