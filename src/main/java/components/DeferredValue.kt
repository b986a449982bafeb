package components

/**
 * Firebase components' Deferred under the name the merged code imports it by: its Handler is told
 * through attachClient once the deferred component's provider is available.
 */
class DeferredValue private constructor() {
    fun interface Handler<T> {
        fun attachClient(provider: ValueProvider<T>)
    }
}
