package app.deeplink3

import app.deeplink2.FallbackRoute
import crash.CrashReporter
import java.net.URL
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Base class for deeplink extraction logic.
 *
 * Extracts host, path and query parameters from a navlink URL.
 *
 * Extraction strategy:
 * 1. Try standard URL parsing: URL(navlink) to get host and path
 * 2. Extract query parameters from the parsed URL
 * 3. If URL parsing fails, rebuild the URL on the default host from the part
 *    after "//" and parse it again
 *
 * Error handling:
 * - Catches URL parsing exceptions and prints them
 * - Reports query parameter extraction errors and tracks them for getResult()
 *
 * @see DeeplinkExtractor for interface definition
 */
abstract class BaseDeeplinkExtractor : DeeplinkExtractor {
    protected var host: String? = null
    private var path: String? = null
    private var url: URL? = null
    protected var hasError: Boolean = false
    protected lateinit var urlString: String
    @get:JvmName("queryParamsMap")
    protected val queryParams = HashMap<String, String>()

    override fun getPath(): String? {
        return  path
    }

    override fun getUrl(): String {
       return urlString
    }

    /**
     * Checks run in the order host, path, then query params, so only the first failing stage is
     * reported. An empty host or path counts as missing.
     */
    override fun getResult(): ExtractionResult? {
        return when{
            host==null||host!!.isEmpty() ->{ExtractionResult.ErrorInHost()}
            path==null||path!!.isEmpty()->{ExtractionResult.ErrorInPath()}
            hasError->{ExtractionResult.ErrorInQueryParam()}
            else -> null
        }
    }

    override fun parseUrl(url: String) {
        /**
         * Try standard URL parsing.
         * */
        try {
            // This is set before parsing so getUrl returns the raw input even when URL() throws.
            urlString= url
            this.url = null
            this.url =URL(url)
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
        finally {
            // Extract components even if parsing failed
            extractComponents()
        }
        if(this.url==null)
            parseUrl(("https://www.company.example/${(this as FallbackRoute).getUrl().split("//", limit = 2).getOrNull(1)}"))
    }

    override fun getQueryParams(): HashMap<String, String> {
        return queryParams
    }

    /**
     * This runs after every parse attempt, so host, path, the error flag and the params describe
     * only the latest URL. A null url leaves host and path null.
     */
    private fun extractComponents() {
        host = url?.host
        path = url?.path
        hasError=false// reset all values
        queryParams.clear()
        try {
            var parsedUrl: HttpUrl? = null
            val currentUrl = url
            if (currentUrl != null) {
                try {
                    parsedUrl = currentUrl.toString().toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    // Not a parsable URL, no query params
                }
            }
            if (parsedUrl != null) {
                for (name in parsedUrl.queryParameterNames) {
                    val res = parsedUrl.queryParameter(name)
                    // Names whose value is null or empty are left out of the map.
                    if (!res.isNullOrEmpty())
                        queryParams[name] = res
                }
            }
        }catch (e:Exception){
            // Any other failure flags the query stage, which getResult reports only when host and
            // path are both present.
            hasError=true
            CrashReporter.getInstance().recordException(IllegalArgumentException("DeeplinkExtractor extractQueryParams() -- $e"))
        }

    }

}
