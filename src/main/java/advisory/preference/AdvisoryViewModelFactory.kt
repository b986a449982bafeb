/*
 * Builds AdvisoryViewModel instances for ViewModelProvider, giving each one the shared
 * CommonRepository instance for the application. Any other requested class throws
 * IllegalArgumentException. The unchecked cast to T holds because a value is returned only when
 * modelClass is AdvisoryViewModel.
 */
package advisory.preference

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

@Suppress("UNCHECKED_CAST")
class AdvisoryViewModelFactory(private val application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == AdvisoryViewModel::class.java) {
            // Throws ClassCastException if the application is not a BaseApplication.
            val context = (application) as BaseApplication
            val repository = CommonRepository.getInstance(context); AdvisoryViewModel(
                context,
                repository
            )
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        } as T
}
