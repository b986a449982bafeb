package app.io.sink

/**
 * What owns a sink whose IO failures are only flagged (see FlagOnIoErrorAction).
 */
internal interface SinkOwner {
    var failed: Boolean
}
