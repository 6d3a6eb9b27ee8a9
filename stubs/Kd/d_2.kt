// Bridge: kotlin-reflect's SignatureEnhancement (`Kd.d_2`).
package Kd

typealias d_2 = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
