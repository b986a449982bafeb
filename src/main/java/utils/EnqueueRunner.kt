package utils

/** WorkManager's EnqueueRunnable (enqueues a WorkContinuationImpl and marks the OperationImpl). */
typealias EnqueueRunner = androidx.work.impl.utils.EnqueueRunnable
