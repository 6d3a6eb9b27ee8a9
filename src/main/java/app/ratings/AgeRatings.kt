package app.ratings

/** A game's age ratings; either may be missing. */
data class AgeRatings(val pegi: PegiRating?, val esrb: EsrbRating?)

enum class PegiRating { Three, Seven, Twelve, Sixteen, Eighteen }

enum class EsrbRating { Pending, Everyone, EveryoneTenPlus, Teen, Mature, AdultsOnly }
