/*
 * Groups article, video and news-topic lists into one immutable value; all three lists are
 * non-null.
 */
package cz.bramenex.switchbuddy.library.api.data

data class NewsOverviewDto(
    val news: List<ArticleDto>,
    val video: List<VideoDto>,
    val news_topics: List<NewsTopicDto>
)
