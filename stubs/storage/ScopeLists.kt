// Bridge: kotlin-reflect's listOfNonEmptyScopes (`storage.ScopeLists.withoutEmpty`).
package storage

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt

object ScopeLists {
    fun withoutEmpty(scopes: Iterable<MemberScope?>): List<MemberScope> = ScopeUtilsKt.listOfNonEmptyScopes(scopes)
}
