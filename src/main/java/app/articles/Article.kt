package app.articles

/**
 * A news item: a written article, a video or another kind of post, opened at [url]; the card
 * shows its [title], [thumbnail] and the [website] it comes from.
 */
data class Article(
    val url: String,
    val type: Type,
    val title: String = "",
    val thumbnail: String? = null,
    val website: String = "",
    val favicon: String? = null,
) {
    enum class Type { ARTICLE, VIDEO, OTHER }
}
