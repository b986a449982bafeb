// Stand-in for Firebase transport runtime's LogEventDropped (com.google.android.datatransport:transport-runtime
// is not served): why events were dropped, and how many, for one log source.
package transportlog

class DroppedEvent(val count: Long, val reason: Reason) {
    enum class Reason(val number: Int) {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6)
    }
}
