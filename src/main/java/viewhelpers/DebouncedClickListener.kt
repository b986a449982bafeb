package viewhelpers

/** The app's debounced click listener under this package's name. */
typealias DebouncedClickListener = app.common.view.DebouncedClickListener
