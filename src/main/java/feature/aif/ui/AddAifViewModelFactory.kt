/*
 * Builds AddAifViewModel with the app's shared repositories and the fund to edit, if any.
 */
package feature.aif.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.CommonRepository
import aif.api.AifRepository
import com.raltanex.core.BaseApplication
import feature.aif.model.aif.Aif

internal class AddAifViewModelFactory(private val app: BaseApplication, private val aif: Aif?) :
    ViewModelProvider.Factory {
    /**
     * The cast is sound because this branch only runs when T is AddAifViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is exact, so any other class, a subclass included, reaches the exception
        // below.
        if (modelClass == AddAifViewModel::class.java) {
            return AddAifViewModel(
                AifRepository.getInstance(app.retrofitFactory),
                CommonRepository.getInstance(app),
                aif
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
