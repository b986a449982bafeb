/*
 * Converts an API Result into a typed Result, paired with merge statistics when a merge happened.
 * A Success is parsed directly when there are no styles, giving null statistics. Otherwise the
 * merger is cleared and then merges the styles into the response. A null parse becomes an Error
 * with code 222, an Error is passed through, and any other Result becomes SuccessWithNoContent.
 */
package app.evvimex

import logging.Logger2
import com.google.gson.JsonObject
import com.raltanex.core.rest.data.ErrorBody
import com.raltanex.core.rest.data.Result

class ResponseStyleConverter<Response>(private val merger: ResponseMerger<Response>) {

    suspend fun convert(styles: Map<String, JsonObject>, apiResponse: Result<*>): Pair<Result<Response & Any>, ResponseMergerData<Response?>?> {
        val ts1 = System.currentTimeMillis()
        var mergerData: ResponseMergerData<Response?>? = null

        val data: Result<Response & Any> = when (apiResponse) {
            is Result.Success -> {
                // Success data must be a JsonObject; any other type makes this cast throw.
                val data = apiResponse.data as JsonObject
                val responseConverted = if (styles.isEmpty()) {
                    merger.parseResponse(data)
                } else {
                    // Resets per-merge state, such as missing keys, so that earlier responses do
                    // not leak into this merge.
                    merger.clear()
                    val mergerDataResponse = merger.merge(styles, data)
                    mergerData = mergerDataResponse
                    mergerDataResponse.response
                }
                if (responseConverted != null) {
                    Result.Success(responseConverted)
                } else {
                    Result.Error(ErrorBody("Something went wrong. Please try again later.", 222, "Something went wrong. Please try again later."))
                }
            }

            is Result.Error -> Result.Error(apiResponse.error)
            else -> Result.SuccessWithNoContent
        }
        val ts2 = System.currentTimeMillis()
        Logger2.log("Merger : Merging time of {url} with serialization ${ts2 - ts1}ms")
        return Pair(data, mergerData)
    }
}
