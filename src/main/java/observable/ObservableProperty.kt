/*
 * Property delegate that stores one value and runs onChange after each assignment that differs
 * from it by equals. Assigning an equal value neither stores it nor runs the callback.
 */
package observable

import kotlin.reflect.KProperty

/**
 * Example:
 *   var foo by ObservableProperty("foo") { /* invoked on change */ }
 */
class ObservableProperty<T>(value: T, private val onChange: () -> Unit) {
    private var value: T = value

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value != value) {
            this.value = value
            onChange.invoke()
        }
    }
}
