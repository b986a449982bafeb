/*
 * Parses a sections-shaped widgets response into WidgetsResponse after merging styles through
 * every top-level section, tab and top_right_button found under data. Sizes and timings are
 * gathered as in the other parsers, and the lazily created merger keeps missing style keys until
 * clear runs.
 */
package app.evvimex

import com.google.gson.JsonObject
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.core.BaseApplication
import logging.Logger2

class WidgetsParser: ResponseMerger<WidgetsResponse?> {
    private val merger: Lazy<ResponseMerger2> = lazy { ResponseMerger2() }
    override fun parseResponse(response: JsonObject): WidgetsResponse? =
        BaseApplication.jsonParser.fromJson(response, WidgetsResponse::class.java)


    override fun merge(styles: Map<String, JsonObject>, response: JsonObject): ResponseMergerData<WidgetsResponse?> {
        val startTime = System.currentTimeMillis()
        val originalSize = response.toString().encodeToByteArray().size
        val mergingStartTime = System.currentTimeMillis()
        // A response without an object under data passes through unmerged but is still parsed.
        merger.value.merge(MergeType.SectionsMergeType, response, styles)
        val mergedSize = response.toString().encodeToByteArray().size
        Logger2.log("Merger : $response")
        val conversionStartTime = System.currentTimeMillis()
        return ResponseMergerData(
            BaseApplication.jsonParser.fromJson(response, WidgetsResponse::class.java),
            originalSize,
            mergedSize,
            System.currentTimeMillis() - startTime,
            System.currentTimeMillis() - mergingStartTime,
            System.currentTimeMillis() - conversionStartTime
        )
    }

    override fun clear() {
        merger.value.clearCache()
    }

    /**
     * Returns a copy, so later merges or a clear do not change a list already handed out.
     */
    fun getStyleKeys(): List<String> = merger.value.getStyleKeys()

    /**
     * Renamed on the JVM so the property getter does not clash with getStyleKeys().
     */
    @get:JvmName("styleKeysValue")
    val styleKeys: List<String> get() = getStyleKeys()
}
