// Stand-in for Firebase transport runtime's SynchronizationGuard (datatransport is not served), under the
// R8 name s7.a_2 that the merged callbacks of app.core.dispatch give it; a_3 is its CriticalSection.
package com.google.android.datatransport.runtime.synchronization

interface SynchronizationGuard {
    /** CriticalSection: work run inside the store's lock. */
    fun interface a_3<T> : synchronization.SyncGuard.GuardedBlock<T>
}
