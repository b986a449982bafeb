/*
 * Returns whatever the lambda builds for any requested ViewModel class, with an unchecked cast.
 */
package app.common.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LambdaViewModelFactory<T>(
    private val initializer: () -> T,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        initializer() as VM
}
