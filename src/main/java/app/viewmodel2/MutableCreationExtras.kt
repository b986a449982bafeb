package app.viewmodel2

import androidx.lifecycle.viewmodel.CreationExtras

class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {
    /**
     * The instance starts as a copy of the given extras, or empty by default.
     */
    init {
        extras.putAll(initialExtras.extras)
    }
}
