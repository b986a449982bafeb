package logging

/** The debug logger under the name the merged callbacks give it. */
typealias DebugLogger = Logger
