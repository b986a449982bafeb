package app.storage.migrations

// The WorkManager internals EnqueueUniqueWorkAction names: the manager the unique continuation is
// built on, the continuation itself (name + policy + requests) and the operation that EnqueueRunner
// marks when done.
typealias WorkContinuation = androidx.work.impl.WorkManagerImpl
typealias EnqueueRequest = androidx.work.impl.WorkContinuationImpl
typealias Operation = androidx.work.impl.OperationImpl
