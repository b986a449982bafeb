// Stand-in for Firebase transport runtime's SynchronizationGuard (datatransport is not served), under the
// name synchronization.SyncGuard that the app's R8 build gives it: the store's critical sections.
package synchronization

interface SyncGuard {
    /** CriticalSection: work run inside the store's lock. */
    fun interface GuardedBlock<T> {
        fun execute(): T
    }

    /** The name the merged callbacks of app.callbacks2 give [GuardedBlock]. */
    fun interface Section<T> : GuardedBlock<T>
}
