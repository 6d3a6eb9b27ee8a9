// Bridge: kotlin-reflect's MemberScope as a package part's scope (`partscopes.PartScope`).
package partscopes

typealias PartScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
