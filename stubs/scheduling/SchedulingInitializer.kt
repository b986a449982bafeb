// Stand-in for Firebase transport runtime's WorkInitializer (datatransport is not served), under the name
// scheduling.SchedulingInitializer that the app's R8 build gives it: on start, every transport context
// that still has stored events is scheduled for upload.
package scheduling

class SchedulingInitializer(val eventStore: ContextStore, val scheduler: Scheduler) {
    /** The event store's side: the contexts that have events waiting. */
    fun interface ContextStore {
        fun loadActiveContexts(): Iterable<Any>
    }

    /** WorkScheduler: schedules an upload of [context]'s events; [attempt] counts the tries. */
    fun interface Scheduler {
        fun schedule(context: Any, attempt: Int)
    }
}
