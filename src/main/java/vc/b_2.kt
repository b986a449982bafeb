package vc

/** Guava's ListenableFuture (R8 name vc.b_2), as the merged callbacks return it, of any value type. */
typealias b_2 = com.google.common.util.concurrent.ListenableFuture<*>
