package urlutils

import okhttp3.HttpUrl

/** The URL's path segments without the blank ones (a trailing slash gives an empty last segment). */
fun HttpUrl.filterBlankStrings(): List<String> = pathSegments.filter { it.isNotBlank() }
