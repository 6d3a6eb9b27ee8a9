package repository

import request.Params

/** The caches the data sources write into: one map per params, per live params, per item id and per kind. */
class Repository {
    val cacheMaps: MutableMap<Params, LinkedHashMap<Any?, Any?>> = mutableMapOf()
    val liveCacheMaps: MutableMap<Params, LinkedHashMap<Any?, Any?>> = mutableMapOf()
    val itemCacheMaps: MutableMap<Any, LinkedHashMap<Any?, Any?>> = mutableMapOf()
    val kindCacheMaps: MutableMap<Int, LinkedHashMap<Any?, Any?>> = mutableMapOf()
}
