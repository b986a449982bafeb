/*
 * Merges styles into each entry of the data.tabs array of a goals response with StyleMerger, then
 * parses the result into GoalsMetaInfoResponse. The tabs array is the only part it changes. merge
 * reports sizes and timings in the same way as the other mergers. clear empties the StyleMerger's
 * missingKeys set so that keys from a previous merge are not carried over.
 */
package app.evvimex

import logging.Logger2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.raltanex.common.model.norlania.GoalsMetaInfoResponse
import com.raltanex.core.BaseApplication

class GoalsResponseMerger : ResponseMerger<GoalsMetaInfoResponse> {
    internal val styleMerger by lazy { StyleMerger() }

    override fun parseResponse(data: JsonObject): GoalsMetaInfoResponse? {
        return BaseApplication.JsonSerializerHolder.getJsonParser().getGson().fromJson(data, GoalsMetaInfoResponse::class.java)
    }

    override fun merge(styles: Map<String, JsonObject>, data: JsonObject): ResponseMergerData<GoalsMetaInfoResponse?> {
        val ts1 = System.currentTimeMillis()
        val responseSize = data.toString().encodeToByteArray().size // bytes

        val ts2 = System.currentTimeMillis()
        val dataElement = data.get("data")
        // If "data" is missing or not an object, or "tabs" is not an array, nothing is merged and
        // the unchanged response is parsed.
        if (dataElement is JsonObject) {
            val tabsElement = dataElement.getAsJsonObject().get("tabs")
            if (tabsElement is JsonArray) {
                val dataList = tabsElement.asJsonArray
                dataList.forEachIndexed { index, item ->
                    val jsonData = (item as? JsonObject)
                    dataList.set(index, styleMerger.merge(styles, jsonData))
                }
            }
        }
        val mergedResponseSize = data.toString().encodeToByteArray().size // bytes

        Logger2.log("Merger : $data")

        val ts3 = System.currentTimeMillis()
        val response = BaseApplication.JsonSerializerHolder.getJsonParser().getGson().fromJson(data, GoalsMetaInfoResponse::class.java)
        return ResponseMergerData(
            response = response,
            responseSize = responseSize,
            mergedResponseSize = mergedResponseSize,
            mergeTimeTotal = System.currentTimeMillis() - ts1,
            mergeTimeRaw = System.currentTimeMillis() - ts2,
            mergeTimeConversion = System.currentTimeMillis() - ts3,
        )
    }

    /**
     * ResponseStyleConverter calls this before each merge.
     */
    override fun clear() = styleMerger.missingKeys.clear()
}
