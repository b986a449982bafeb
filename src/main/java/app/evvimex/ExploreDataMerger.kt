/*
 * Merges an incoming Explore page JSON into a cached state and parses the result into ExploreData.
 * It returns the data with its size and timing measurements. The cache is a lazily created
 * ResponseMerger2 that lives as long as the merger, and clear empties it.
 */
package app.evvimex

import com.google.gson.JsonObject
import com.raltanex.common.indwidget.ralvitia.model.ExploreData
import com.raltanex.core.BaseApplication
import timber.log.Timber

internal class ExploreDataMerger : ResponseMerger<ExploreData> {

    override fun merge(
        map: Map<String, JsonObject>,
        json: JsonObject
    ): ResponseMergerData<ExploreData?> {
        val startTime = System.currentTimeMillis()
        // The size is the UTF-8 byte count of the serialized JSON. It is measured again after the
        // merge, and that same object is then parsed, so the merge works on json itself.
        val bytesBefore = json.toString().encodeToByteArray().size
        val cpuStartTime = System.currentTimeMillis()

        cache.merge(MergeType.PageMergeType, json, map)

        val bytesAfter = json.toString().encodeToByteArray().size
        Timber.d("Merger : $json")

        val conversionStartTime = System.currentTimeMillis()

        val obj = parseResponse(json)

        // conversionTime covers parsing only. totalTime and cpuTime both start before the merge
        // and are wall-clock times, so they also include serialization and logging.
        val totalTime = System.currentTimeMillis() - startTime
        val conversionTime = System.currentTimeMillis() - conversionStartTime
        val cpuTime = System.currentTimeMillis() - cpuStartTime
        return ResponseMergerData(
            obj,
            bytesBefore,
            bytesAfter,
            totalTime,
            cpuTime,
            conversionTime
        )
    }

    override fun parseResponse(json: JsonObject): ExploreData {
        val gson = BaseApplication.getInstance().gson
        return gson.fromJson(json, ExploreData::class.java)
    }

    override fun clear() {
        cache.clearCache()
    }

    /**
     * Created on the first merge or clear, and its state lasts as long as this merger.
     */
    val cacheLazy = lazy { ResponseMerger2() }
    private val cache by cacheLazy
}
