package futures

/** WorkManager's SettableFuture of a worker's ForegroundInfo, as the merged code names it. */
typealias SettableResult = androidx.work.impl.utils.futures.SettableFuture<androidx.work.ForegroundInfo>
