package repository

/** The games repository, whose caches the data sources fill. */
typealias Repository = app.games.GameRepositoryImpl
