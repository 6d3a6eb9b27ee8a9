package params

import request.Params

/** One item, by its id. */
data class ItemParams(val itemId: Any) : Params

/** Entries cached for one id. */
data class IdParams(val id: Any) : Params

/** A filtered listing. */
class FilterParams : Params

/** A search listing. */
class SearchParams : Params

/** Every entry. */
object AllParams : Params

/** The recent entries. */
object RecentParams : Params

/** The number of entries. */
object CountParams : Params

/** The summary of the entries. */
object SummaryParams : Params
