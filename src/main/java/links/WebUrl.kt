package links

import okhttp3.HttpUrl

/** OkHttp's HttpUrl under the shrunk name some screens use: `WebUrl.Builder()` starts a URL. */
object WebUrl {
    @Suppress("FunctionName")
    fun Builder(): HttpUrl.Builder = HttpUrl.Builder()
}
