package network

import app.network4.QueueLogger

/**
 * The [QueueLogger] that app.network4.WrapperCallback takes, built from its handlers in error,
 * success, finally order.
 */
fun ResponseCallbacks(onError: Function1<*, *>?, onSuccess: Function1<*, *>?, onFinally: Function0<*>?): QueueLogger =
    QueueLogger(onFinally, onSuccess, onError)
