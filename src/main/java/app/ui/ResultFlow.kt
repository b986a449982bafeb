package app.ui

/**
 * A stream of API results of one response type. FdsRepository keeps one for its FD list; nothing
 * reads from it yet.
 */
class ResultFlow<T>
