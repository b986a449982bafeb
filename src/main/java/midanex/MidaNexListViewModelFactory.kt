/*
 * Builds MidaNexListViewModel with the application and the given arguments Bundle, so the view
 * model receives its launch arguments; any other requested class raises IllegalArgumentException.
 */
package midanex

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.bonds.ui.explore.list.MidaNexListViewModel

class MidaNexListViewModelFactory(
        private val application: Application,
        private val arguments: Bundle
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is accepted, so subclasses are rejected.
        return if (modelClass == MidaNexListViewModel::class.java) {
            MidaNexListViewModel(application, arguments) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class".toString())
        }
    }
}
