package observable

import android.view.View

/**
 * Example:
 *   var foo by invalidatingProperty("bar")
 */
fun View.invalidatingProperty(initial: Any?): ObservableProperty<Any?> {
    // Every changing assignment calls invalidate, so the view redraws.
    return ObservableProperty(initial) { invalidate() }
}
