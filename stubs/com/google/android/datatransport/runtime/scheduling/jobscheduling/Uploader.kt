// Stand-in for Firebase transport runtime's Uploader (R8 name q7.k_2; datatransport is not served): only
// its client health metrics store [i], whose a() is resetClientMetrics.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

class Uploader(@JvmField val i: ClientHealthMetricsStore) {
    /** ClientHealthMetricsStore as the merged callbacks call it: a = resetClientMetrics. */
    fun interface ClientHealthMetricsStore {
        fun a()
    }
}
