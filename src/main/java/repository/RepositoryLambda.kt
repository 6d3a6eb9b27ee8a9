package repository

/** The cache of the repository's source of the given kind (R8-merged lambda; kinds 0 and 1). */
class RepositoryLambda(private val repository: Repository, private val kind: Int) : () -> LinkedHashMap<Any?, Any?> {
    override fun invoke(): LinkedHashMap<Any?, Any?> = repository.kindCacheMaps.getOrPut(kind) { linkedMapOf() }
}
