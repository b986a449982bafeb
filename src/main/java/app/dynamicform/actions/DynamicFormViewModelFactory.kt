/*
 * Builds the FormViewModel for a given form id, getting the repository from the application's
 * Retrofit factory each time a model is created.
 */
package app.dynamicform.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import feature.dynamicform.data.DynamicFormRepository
import feature.dynamicform.ui.form.FormViewModel

class DynamicFormViewModelFactory(
        val application: BaseApplication,
        val formId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails here with IllegalArgumentException, which is what lets
        // the unchecked cast below hold.
        require(modelClass == FormViewModel::class.java)
        val repo = DynamicFormRepository.getInstance(application.retrofitFactory)
        @Suppress("UNCHECKED_CAST") return FormViewModel(formId, repo, application) as T
    }
}
