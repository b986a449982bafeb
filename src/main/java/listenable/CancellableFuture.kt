package listenable

/** Guava's ListenableFuture (as AndroidX concurrent-futures ships it) under the name the merged callback classes use. */
typealias CancellableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>
