package net

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * OkHttp's HttpUrl as the claimed card screen calls it: its Builder.parse(base, input) and the
 * full url text (internal and private in OkHttp 4), over okhttp3.HttpUrl.
 */
class HttpUrl private constructor(private val parsed: okhttp3.HttpUrl) {

    /** The whole URL as text. */
    val url: String get() = parsed.toString()

    fun queryParameter(name: String): String? = parsed.queryParameter(name)

    override fun toString(): String = url

    class HttpUrlBuilder {
        private var parsed: okhttp3.HttpUrl? = null

        /** Parses input, relative to base when one is given; a malformed URL throws IllegalArgumentException. */
        fun parse(base: HttpUrl?, input: String): HttpUrlBuilder {
            parsed = if (base != null) {
                base.parsed.resolve(input) ?: throw IllegalArgumentException("Invalid URL: $input")
            } else {
                input.toHttpUrl()
            }
            return this
        }

        fun build(): HttpUrl = HttpUrl(parsed ?: throw IllegalStateException("parse was not called"))
    }
}
