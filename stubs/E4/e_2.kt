// Bridge: the obfuscated SupportSQLiteQuery (`E4.e_2`; bindTo is `b`, in stubs/app/dispatch3/Dispatch3Calls.kt).
package E4

typealias e_2 = androidx.sqlite.db.SupportSQLiteQuery
