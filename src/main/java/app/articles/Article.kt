package app.articles

/** A news item: a written article, a video or another kind of post, opened at [url]. */
data class Article(val url: String, val type: Type) {
    enum class Type { ARTICLE, VIDEO, OTHER }
}
