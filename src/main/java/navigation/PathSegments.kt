package navigation

import app.net.WebUrl

/** The link's path segments without the blank ones (a trailing slash gives an empty last segment). */
fun filterBlankStrings(url: WebUrl): List<String> = url.pathSegments.filter { it.isNotBlank() }
