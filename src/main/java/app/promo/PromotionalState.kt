package app.promo

import app.result.ApiResult

/** The promo-code screen: whether an activation is running, and the last activation's [result]. */
data class PromotionalState(val isLoading: Boolean, val result: ApiResult<Unit>? = null)
