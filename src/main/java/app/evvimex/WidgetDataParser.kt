/*
 * Merges styles into a single-widget response and parses it into WidgetDataResponse, reporting
 * byte sizes before and after the merge and elapsed times. The data object is the widget itself,
 * so only its widget_properties, widget_spacing and widget_padding objects change. Each parser
 * owns its own ResponseMerger2, so the style keys it reports come only from its own merges since
 * the last clear.
 */
package app.evvimex

import com.google.gson.JsonObject
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.core.BaseApplication
import logging.Logger2

class WidgetDataParser : ResponseMerger<WidgetDataResponse?> {
    private val merger: Lazy<ResponseMerger2> = lazy { ResponseMerger2() }

    override fun parseResponse(response: JsonObject): WidgetDataResponse? =
        BaseApplication.jsonParser.fromJson(response, WidgetDataResponse::class.java)

    override fun merge(
        styles: Map<String, JsonObject>,
        response: JsonObject
    ): ResponseMergerData<WidgetDataResponse?> {
        val startTime = System.currentTimeMillis()
        val originalSize = response.toString().encodeToByteArray().size
        val mergingStartTime = System.currentTimeMillis()
        // Returns the same response object it mutated, so the result can be ignored.
        merger.value.merge(MergeType.WidgetMergeType, response, styles)
        val mergedSize = response.toString().encodeToByteArray().size

        Logger2.log("Merger : $response")

        val conversionStartTime = System.currentTimeMillis()
        return ResponseMergerData(
            BaseApplication.jsonParser.fromJson(response, WidgetDataResponse::class.java),
            originalSize,
            mergedSize,
            System.currentTimeMillis() - startTime,
            System.currentTimeMillis() - mergingStartTime,
            System.currentTimeMillis() - conversionStartTime
        )
    }

    override fun clear() {
        // Creates the merger if needed, then empties its missing keys.
        merger.value.clearCache()
    }

    /**
     * Style keys reported missing since the last clear. Calling this first creates the merger.
     */
    fun getStyleKeys(): List<String> = merger.value.getStyleKeys()

    /**
     * Renamed on the JVM because the property's default getter name would clash with the
     * getStyleKeys function.
     */
    @get:JvmName("styleKeysValue")
    val styleKeys: List<String> get() = getStyleKeys()
}
