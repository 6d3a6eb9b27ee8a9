// Bridge: an R8-repackaged paging name (`ads.By` = androidx.paging.CachedPageEventFlow, internal to
// the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package com.google.android.gms.internal.ads

typealias By = androidx.paging.CachedPageEventFlow<*>
