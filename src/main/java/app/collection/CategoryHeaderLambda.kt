package app.collection

/** A favourites list's title tap (kind 1): passes [category] to [onOpenCategory]. */
class CategoryHeaderLambda(
    private val onOpenCategory: (Any?) -> Any?,
    private val category: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onOpenCategory(category)
    }
}
