package app.net

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * OkHttp's HttpUrl under the shrunk name the deeplink readers use: `WebUrl.Builder().parse(null, link).build()`
 * reads a link, then its path segments and query parameters. OkHttp 4 keeps `HttpUrl.Builder.parse` internal,
 * so the builder here does the same parse through the public `toHttpUrl` / `resolve`, and like OkHttp's it
 * throws IllegalArgumentException for a link it cannot read.
 */
class WebUrl private constructor(private val url: HttpUrl) {

    val pathSegments: List<String> get() = url.pathSegments

    val querySize: Int get() = url.querySize

    /** The decoded query, or null when the link has none. */
    val query: String? get() = url.query

    fun queryParameter(name: String): String? = url.queryParameter(name)

    override fun toString(): String = url.toString()

    class Builder {
        private var url: HttpUrl? = null

        /** Reads input on its own, or relative to base when one is given. */
        fun parse(base: WebUrl?, input: String): Builder {
            url = if (base == null) {
                input.toHttpUrl()
            } else {
                base.url.resolve(input) ?: throw IllegalArgumentException("Invalid URL: $input")
            }
            return this
        }

        fun build(): WebUrl = WebUrl(url ?: throw IllegalStateException("scheme == null"))
    }
}
