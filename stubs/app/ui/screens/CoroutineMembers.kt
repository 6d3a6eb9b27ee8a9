// Bridge: the obfuscated ScopeCoroutine member called from app.ui.screens: `W(x)` =
// JobSupport.makeCompletingOnce (internal to kotlinx.coroutines, reached by reflection).
package app.ui.screens

import kotlinx.coroutines.Job

private val makeCompletingOnce = Class.forName("kotlinx.coroutines.JobSupport")
    .getMethod("makeCompletingOnce\$kotlinx_coroutines_core", Any::class.java)

fun Job.W(proposedUpdate: Any?): Any? =
    xe.A_2.fromLibrary(makeCompletingOnce.invoke(this, xe.A_2.toLibrary(proposedUpdate)))
