package app.common.format

import android.net.Uri

/**
 * Sets [key] in the query of [url] to [value]: an existing value is replaced in place (the other
 * parameters keep their order), a missing key is appended. A null or blank url gives null.
 */
fun replaceQueryParam(url: String?, key: String, value: String): String? {
    if (url.isNullOrBlank()) return null
    val uri = Uri.parse(url)
    val names = uri.queryParameterNames
    val builder = uri.buildUpon().clearQuery()
    var replaced = false
    for (name in names) {
        if (name == key) {
            builder.appendQueryParameter(key, value)
            replaced = true
        } else {
            for (v in uri.getQueryParameters(name)) builder.appendQueryParameter(name, v)
        }
    }
    if (!replaced) builder.appendQueryParameter(key, value)
    return builder.build().toString()
}
