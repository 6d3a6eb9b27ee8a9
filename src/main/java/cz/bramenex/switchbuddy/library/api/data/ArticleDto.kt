/*
 * An article entry with title, date, guid and URLs; only favicon_url is nullable.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class ArticleDto(
    val title: String,
    val created: Date,
    val guid: String,
    val url: String,
    val social_preview_url: String,
    val website_name: String,
    val favicon_url: String?
)
