// Bridge: kotlin-reflect's MemberScope (`scopes.Scope`).
package scopes

typealias Scope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
