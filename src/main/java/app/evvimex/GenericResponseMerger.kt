/*
 * Parses a raw JSON response into GeneralResponse, first merging styles into it in place through
 * ResponseMerger2 using the page merge type. merge records the byte size before and after merging
 * and three timings. clear resets the merger's cache, and getPendingKeys exposes its style keys
 * for tests.
 */
package app.evvimex

import androidx.annotation.VisibleForTesting
import app.actions.GeneralResponse
import logging.Logger2
import com.google.gson.JsonObject
import com.raltanex.core.BaseApplication

class GenericResponseMerger : ResponseMerger<GeneralResponse> {
    private val styleMerger by lazy { ResponseMerger2() }

    override fun parseResponse(data: JsonObject): GeneralResponse? {
        return BaseApplication.JsonSerializerHolder.getJsonParser().getGson().fromJson(data, GeneralResponse::class.java)
    }

    override fun merge(styles: Map<String, JsonObject>, data: JsonObject): ResponseMergerData<GeneralResponse?> {
        val ts1 = System.currentTimeMillis()
        // UTF-8 byte length of the serialized JSON. It is taken before the merge mutates data.
        val responseSize = data.toString().encodeToByteArray().size // bytes

        val ts2 = System.currentTimeMillis()
        // The merge rewrites data in place, which is why the size and the parse below read data
        // again.
        styleMerger.merge(MergeType.PageMergeType, data, styles)
        val mergedResponseSize = data.toString().encodeToByteArray().size // bytes

        Logger2.log("Merger : $data")

        val ts3 = System.currentTimeMillis()
        val response = BaseApplication.JsonSerializerHolder.getJsonParser().getGson().fromJson(data, GeneralResponse::class.java)
        // The timings nest. mergeTimeTotal includes the first size measurement, mergeTimeRaw adds
        // the merge, the second size, logging and parsing, and mergeTimeConversion covers only the
        // parse. Example: ts1=0, ts2=5, ts3=40, end=50 gives 50, 45 and 10 ms.
        return ResponseMergerData(
            response = response,
            responseSize = responseSize,
            mergedResponseSize = mergedResponseSize,
            mergeTimeTotal = System.currentTimeMillis() - ts1,
            mergeTimeRaw = System.currentTimeMillis() - ts2,
            mergeTimeConversion = System.currentTimeMillis() - ts3,
        )
    }

    override fun clear() = styleMerger.clearCache()

    @VisibleForTesting
    fun getPendingKeys(): List<String> = styleMerger.getStyleKeys()
}
