/*
 * Fetches goals meta JSON from the backend and style objects from FireStoreManager at the same
 * time in the given scope, then merges them through ResponseStyleConverter and returns the merged
 * result. If the merger reports style keys still missing after the first pass, those keys are
 * fetched again with forceRefresh and the merge is repeated once. The nested call classes write
 * their fetch times into mutable long holders shared with invoke. When the converter yields merge
 * statistics, a "style_merge" event is tracked with these timings and the response sizes.
 */
package app.data.coroutines

import app.evvimex.FireStoreManager
import app.evvimex.GoalsResponseMerger
import app.evvimex.ResponseStyleConverter
import com.google.gson.JsonObject
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import retrofit2.Response

class GoalsMetaInfoCall(
    private val styleRepository: FireStoreManager?,
    private val userRepository: UserRepository,
    private val requestParams: Map<String, String>,
    private val styleKeys: MutableList<String>
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<*>? {
        val startMetaTime = System.currentTimeMillis()
        // -1 marks a fetch time not yet recorded; GoalsMetaFetchCall overwrites it when its
        // request returns.
        val metaTime = Ref.LongRef().apply { element = -1L }
        // Started before the styles fetch so both run at once; it is awaited only after the
        // styles.
        val meta = scope.async { GoalsMetaFetchCall(metaTime, startMetaTime, userRepository, requestParams).invoke() }

        val stylesStartTime = System.currentTimeMillis()
        val stylesTime = Ref.LongRef().apply { element = -1L }
        val stylesDeferred = scope.async {  StylesFetchCall(styleRepository, styleKeys, stylesTime, stylesStartTime).invoke() }
        // A null repository or null result gives an empty mutable map, so the later putAll still
        // works.
        val styles = stylesDeferred.await()?.toMutableMap() ?: LinkedHashMap<String, JsonObject>()
        val metaResponse = meta.await()
        val goalSectionResponseMerger = GoalsResponseMerger()
        // first is the result returned to the caller; second holds merge sizes and timings, used
        // only for tracking.
        var responsePair = ResponseStyleConverter(goalSectionResponseMerger).convert(styles, metaResponse)
        // styles still missing after the first merge are fetched and the response is merged again
        if(goalSectionResponseMerger.styleMerger.missingKeys.toList().isNotEmpty()){
            // Only one retry: keys still missing after it are ignored. With a null repository
            // nothing is fetched, but the merge below still runs again.
            styleRepository?.runMerge(goalSectionResponseMerger.styleMerger.missingKeys.toList(), forceRefresh = true)?.let {
                if(it.isNotEmpty()){ styles.putAll(it)}
            }
            responsePair = ResponseStyleConverter(goalSectionResponseMerger).convert(styles, metaResponse)
        }
        val mergeResponse = responsePair.second
        val finalResult = responsePair.first
        mergeResponse?.let { data ->
            val timeTaken = System.currentTimeMillis() - startMetaTime
            userRepository.application.trackEventWithDefaults(
                eventName = "style_merge",
                mapOf(
                    "responseTemplate" to "page",
                    "beResponseSize" to data.responseSize,
                    "mergedResponseSize" to data.mergedResponseSize,
                    "responseTime" to timeTaken,
                    "page" to "goalsMeta",
                    "beFetch" to metaTime.element,
                    "styleFetch" to stylesTime.element,
                    "merge" to data.mergeTimeTotal,
                    "mergeRaw" to data.mergeTimeRaw,
                    "mergeConversion" to data.mergeTimeConversion
                )
            )
        }

        return finalResult
    }

    class GoalsMetaFetchCall(
        private val fetchTime: Ref.LongRef,
        private val startTime: Long,
        private val userRepository: UserRepository,
        private val requestParams: Map<String, String>
    ) {
        suspend operator fun invoke(): Result<*> {
            val response = RemoteSource.safeApiCall { GoalsMetaRequestCall(userRepository, requestParams).invoke() }
            // Written into the holder shared with the outer call, which reads it for the tracking
            // event.
            fetchTime.element = System.currentTimeMillis() - startTime
            return response
        }

        class GoalsMetaRequestCall(
            private val userRepository: UserRepository,
            private val requestParams: Map<String, String>
        ) {
            suspend operator fun invoke(): Response<JsonObject> {
                return userRepository.userApi.fetchRawJson(
                    "https://gateway.service.example/fingp/api/external/v1/meta",
                    requestParams
                )
            }
        }
    }

    class StylesFetchCall(
        private val styleRepository: FireStoreManager?,
        private val styleKeys: List<String>,
        private val stylesTime: Ref.LongRef,
        private val stylesStartTime: Long
    ) {
        suspend operator fun invoke(): Map<String, JsonObject>? {
            val result = styleRepository?.runMerge(styleKeys)
            // Set even when styleRepository is null, in which case null is returned after almost
            // no time.
            stylesTime.element = System.currentTimeMillis() - stylesStartTime
            return result
        }
    }
}
