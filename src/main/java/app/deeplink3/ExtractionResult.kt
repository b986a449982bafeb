/*
 * Closed set of extraction failures, each with a default message naming the failed part, so
 * callers can match exhaustively.
 */
package app.deeplink3

sealed class ExtractionResult(val message:String) {
    data class ErrorInHost(val msg:String ="Error in host extraction"):ExtractionResult(msg)
    data class ErrorInPath(val msg:String="Error in path extraction"):ExtractionResult(msg)
    data class ErrorInQueryParam(val msg:String="Error in query params extraction"):ExtractionResult(msg)
}
