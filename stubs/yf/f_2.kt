// Stand-in for Firebase Performance Monitoring (not served here): the LogSourceName configuration flag
// (R8 name yf.f_2). c is its lazily made instance; d maps the remote fpr_log_source values to names.
package yf

class f_2 {
    companion object {
        @JvmField
        var c: f_2? = null

        @JvmField
        val d: Map<Long, String> = mapOf(
            461L to "FIREPERF_AUTOPUSH",
            462L to "FIREPERF",
            675L to "FIREPERF_INTERNAL_LOW",
            676L to "FIREPERF_INTERNAL_HIGH"
        )
    }
}
