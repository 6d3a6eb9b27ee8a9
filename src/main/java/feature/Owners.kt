package feature

/** Owns the holder of an id cache. */
interface IdCacheOwner {
    val holder: Holder

    interface Holder {
        val cache: Any?
    }
}

/** Owns the provider of the repository the data sources are made from. */
interface SourceFactoryOwner {
    val provider: Provider

    interface Provider {
        val repository: Any?
    }
}
