package validation

import okhttp3.HttpUrl

/**
 * The url's path segments without the blank ones: "https://host/" has the single segment "" and
 * so gives an empty list, and "https://host/a//b/" gives [a, b].
 */
fun HttpUrl.nonBlankPathSegments(): List<String> = pathSegments.filter { it.isNotBlank() }
