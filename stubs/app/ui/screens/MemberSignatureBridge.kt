// Bridge: the private MemberSignature(String) constructor of kotlin-reflect, called by its copied factory.
package app.ui.screens

fun MemberSignature(signature: String) = MemberSignatures.of(signature)
