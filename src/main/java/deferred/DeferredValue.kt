package deferred

/** Hands out the instance of a component once it is available. */
typealias ValueProvider<T> = inject.InstanceSource<T>

/** A component that may arrive later; its handlers are called with the provider once it is there. */
class DeferredValue {
    fun interface Handler<T> {
        fun handle(provider: ValueProvider<T>)
    }

    fun interface ReadyHandler {
        fun onReady(provider: ValueProvider<Any?>)
    }
}
