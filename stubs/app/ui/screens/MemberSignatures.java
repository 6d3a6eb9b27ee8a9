// Bridge: kotlin-reflect's MemberSignature from its whole signature string, through the factory of
// its Companion (the jar has no Kotlin metadata, so Kotlin sees neither the Companion's members nor
// the private constructor).
package app.ui.screens;

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

public final class MemberSignatures {
    public static MemberSignature of(String signature) { return MemberSignature.Companion.fromMethodNameAndDesc(signature, ""); }
}
