/*
 * Contract for parsing a JSON response, merging styles into it, and resetting merge state.
 */
package app.evvimex

import com.google.gson.JsonObject

interface ResponseMerger<T> {
    fun parseResponse(data: JsonObject): T?
    fun merge(styles: Map<String, JsonObject>, data: JsonObject): ResponseMergerData<T?>
    fun clear()
}
