/*
 * Creates ViewModels from a fixed set of initializers, each pairing a class with a builder that
 * reads CreationExtras. Only the CreationExtras overload of create works. It picks the initializer
 * whose class equals the requested one and runs it.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {

    /**
     * This overload always throws, so callers must pass CreationExtras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method."
        )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var instance: ViewModel? = null

        // The loop never stops early, so if two initializers share a class, the last one wins.
        for (initializer in initializers) {
            // Matching is by exact class, so a subclass or superclass of modelClass does not
            // match.
            if (initializer.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                instance = initializer.initializer(extras) as? T?
            }
        }

        // With no match, this throws an IllegalArgumentException that names the requested class.
        return requireNotNull(instance) { "No initializer set for given class ${modelClass.name}" } as T
    }
}
