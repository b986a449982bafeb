// Stand-in for androidx.activity's FullyDrawnReporter under its R8 name k_2 (the served class keeps
// its report step private): a(reporter) is that posted step. It clears the posted flag and, when no
// reporter is still drawing and none was reported yet, reports the activity fully drawn once.
package androidx.activity

class k_2(private val reportFullyDrawn: () -> Unit) {
    private val lock = Any()
    private var reporterCount = 0
    private var reportPosted = false
    private var reportedFullyDrawn = false

    companion object {
        @JvmStatic
        fun a(reporter: k_2) {
            synchronized(reporter.lock) {
                reporter.reportPosted = false
                if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                    reporter.reportFullyDrawn()
                    reporter.reportedFullyDrawn = true
                }
            }
        }
    }
}
