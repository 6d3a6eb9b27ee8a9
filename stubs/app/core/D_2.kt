// Bridge: paging's LoadType under an obfuscated name (`app.core.D_2`).
package app.core

typealias D_2 = androidx.paging.LoadType
