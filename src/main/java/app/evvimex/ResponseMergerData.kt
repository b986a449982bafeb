/*
 * Output of one style merge: parsed response, byte sizes, millisecond timings.
 */
package app.evvimex

data class ResponseMergerData<T>(
    val response: T?,
    val responseSize: Int,
    val mergedResponseSize: Int,
    val mergeTimeTotal: Long,
    val mergeTimeRaw: Long,
    val mergeTimeConversion: Long
)
