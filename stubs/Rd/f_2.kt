// Bridge: the obfuscated kotlin-reflect metadata version (`Rd.f_2`).
package Rd

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
