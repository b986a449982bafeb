package listener

/**
 * The app's debounced click listener (app.common.view.DebouncedClickListener) with the app's usual
 * 500 ms delay when none is given.
 */
abstract class DebouncedClickListener(debounceDelay: Long = 500L) :
    app.common.view.DebouncedClickListener(debounceDelay)
