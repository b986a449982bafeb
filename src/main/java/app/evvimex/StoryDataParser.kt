/*
 * Turns a stories response into StoryData after merging styles into every story. Each object in
 * data.stories is handed to ResponseMerger2.mergeSections, then the mutated JSON is parsed and
 * wrapped with its byte sizes and timings. The merger is created lazily and kept for the parser's
 * lifetime, so its missing style keys persist until clear runs.
 */
package app.evvimex

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.raltanex.common.story.model.StoryData
import com.raltanex.core.BaseApplication
import logging.Logger2

class StoryDataParser: ResponseMerger<StoryData?> {
    private val merger: Lazy<ResponseMerger2> = lazy { ResponseMerger2() }

    /** The merger, whose style keys still missing after a merge are fetched and merged again. */
    val missingStyles: Lazy<ResponseMerger2> get() = merger

    override fun parseResponse(response: JsonObject): StoryData? =
        BaseApplication.jsonParser.fromJson(response, StoryData::class.java)

    override fun merge(styles: Map<String, JsonObject>, response: JsonObject): ResponseMergerData<StoryData?> {
        val startTime = System.currentTimeMillis()
        // UTF-8 byte count of the serialized JSON, taken before the response is mutated.
        val originalSize = response.toString().encodeToByteArray().size
        val mergingStartTime = System.currentTimeMillis()
        response.get("data")?.takeIf { it is JsonObject }
            ?.let {
                val data = it.asJsonObject
                data.get("stories")?.takeIf { it is JsonArray }?.let { it1 ->
                    it1.asJsonArray.forEachIndexed { index, i ->
                        if (i is JsonObject) {
                            // Stories go straight to mergeSections rather than through a data
                            // wrapper, so the sections sitting at each story's top level are the
                            // ones merged.
                            merger.value.mergeSections(i.asJsonObject, styles)
                        }
                    }
                }
            }
        val mergedSize = response.toString().encodeToByteArray().size
        Logger2.log("Merger : $response")
        val conversionStartTime = System.currentTimeMillis()
        // Arguments are evaluated left to right, so parsing finishes before the three elapsed
        // times are read; they share that end point and differ only in where they start.
        return ResponseMergerData(
            BaseApplication.jsonParser.fromJson(response, StoryData::class.java),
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
}
