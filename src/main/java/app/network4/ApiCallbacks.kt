package app.network4

/**
 * The [QueueLogger] that [WrapperCallback] takes, built from its handlers in success, error,
 * complete order.
 */
fun ApiCallbacks(onSuccess: Function1<*, *>?, onError: Function1<*, *>?, onComplete: Function0<*>?): QueueLogger =
    QueueLogger(onComplete, onSuccess, onError)
