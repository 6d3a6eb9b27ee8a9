/*
 * Pairs a topic title with its own ArticleDto list, as nested in NewsOverviewDto.news_topics.
 */
package cz.bramenex.switchbuddy.library.api.data

data class NewsTopicDto(
    val title: String,
    val news: List<ArticleDto>
)
