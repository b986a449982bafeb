package app.util

/** A lazy value without synchronization, for values only read on one thread (the main thread). */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
