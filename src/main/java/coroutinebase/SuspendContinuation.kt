package coroutinebase

/** kotlin.coroutines.Continuation under the merged classes' name. */
typealias SuspendContinuation<T> = kotlin.coroutines.Continuation<T>
