package repository

/** A repository cache by kind (R8-merged lambda; 0 the featured cache, 1 the cache of the selected sort order). */
typealias RepositoryLambda = app.games.LazyMapProvider
