package app.games3

/** OpenCritic's verdict on a game, by the name the backend sends. */
enum class OpenCriticTier { MIGHTY, STRONG, FAIR, WEAK }
