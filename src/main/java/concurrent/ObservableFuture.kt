package concurrent

/** Guava's ListenableFuture (as AndroidX concurrent-futures ships it) under the name the merged callback classes use. */
typealias ObservableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>
