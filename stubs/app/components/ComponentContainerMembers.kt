// Bridge: the obfuscated ComponentContainer member called from app.components: `e(qualified)` = get.
package app.components

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified

fun <T> ComponentContainer.e(qualified: Qualified<T>): T = get(qualified)
